package com.app.whatsdelete.ads_helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The interstitial state for the one pending requestInterstitial: the ad, its dialog, where it
 * shows and what runs once it closes.
 */
public final class InterstitialClass {
    /**
     * All of this state is static, so only one interstitial request can be held at a time.
     */
    public static InterstitialAd mInterstitialAd;
    public static boolean timerCalled;
    public static boolean stopInterstitial;
    public static Activity mActivity;
    public static Context mContext;
    public static String mInterstitialID;
    public static ActionOnAdClosedListener mActionOnAdClosedListener;
    public static AlertDialog dialog;
}
