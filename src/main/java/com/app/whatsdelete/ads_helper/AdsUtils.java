package com.app.whatsdelete.ads_helper;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.transition.ViewUtilsBase;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's ad helpers. Subclasses are full-screen ad callbacks; the static members load a native
 * ad, unless the app is premium, and show it.
 */
public abstract class AdsUtils extends FullScreenContentCallback {
    public static void loadNativeAd(Context context, String adUnitId, Function1<? super NativeAd, Unit> onLoaded) {
        // Premium users trigger no request, so onLoaded is never called for them.
        if (ViewUtilsBase.isPremium) {
            return;
        }
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(onLoaded::invoke)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void showNativeAd(Context context, FrameLayout container, NativeAd nativeAd, Context activityContext, int variant) {
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
    }
}
