package androidx.room;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.app.whatsdelete.ads_helper.InterstitialClass$Companion$ActionOnAdClosedListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;

/**
 * Not the Room library: the app's interstitial state (the fields of its InterstitialClass
 * companion), for the one pending requestInterstitial, and the billing helper's log events.
 */
public final class Room {
    public static InterstitialAd mInterstitialAd;
    public static boolean timerCalled;
    public static boolean stopInterstitial;
    public static Activity mActivity;
    public static Context mContext;
    public static String mInterstitialID;
    public static InterstitialClass$Companion$ActionOnAdClosedListener mActionOnAdClosedListener;
    public static AlertDialog dialog;

    /** A billing result logged for an operation; reason tells which check produced it. */
    public static zzfb zza(int reason, int operation, BillingResult result) {
        return new zzfb(reason, operation, result);
    }

    /** A billing operation that succeeded without a call to the service. */
    public static zzff zzb_2(int operation) {
        return new zzff(operation);
    }
}
