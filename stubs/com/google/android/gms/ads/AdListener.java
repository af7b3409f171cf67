// Stand-in for the Google Mobile Ads SDK's AdListener: load events of a banner (AdView) or an AdLoader.
// Empty by default; the stand-in only ever calls onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
