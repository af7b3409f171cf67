// Stand-in for the Google Mobile Ads SDK's app-open ad (zzavu). It never fills: load() reports failure to
// the callback later on the main looper, so no zzavu is ever delivered. The full-screen callback is kept in
// zzd.zza, read and written by get/setFullScreenContentCallback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class zzavu {
    public final FullScreenContentCallbackHolder zzd = new FullScreenContentCallbackHolder();

    public static void load(Context context, String adUnitId, AdRequest adRequest, final zzgav callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return zzd.zza;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        zzd.zza = callback;
    }

    public abstract void show(Activity activity);
}
