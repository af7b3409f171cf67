// Stand-in for the Google Mobile Ads SDK's InterstitialAd. It never fills: load() reports failure to the
// callback later on the main looper, so no InterstitialAd is ever delivered (a delivered one would be a
// zzblk, which the app casts to).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzgav;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, final zzgav callback) {
        // Always fails with no fill, unlike the real load, which requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void show(Activity activity);
}
