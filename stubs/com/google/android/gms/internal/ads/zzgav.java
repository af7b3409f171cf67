// Stand-in for the Google Mobile Ads SDK's ad-load callback base (zzgav), the type the app's app-open and
// interstitial load callbacks extend. The stand-in's loads only ever call onAdFailedToLoad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class zzgav {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
