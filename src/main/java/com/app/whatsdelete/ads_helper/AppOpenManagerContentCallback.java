/*
 * Passes an app-open ad's full-screen events back to its AppOpenManager. The shown event sets
 * isShowingAd, and a failure to show changes nothing.
 */
package com.app.whatsdelete.ads_helper;

import com.google.android.gms.ads.AdError;

public final class AppOpenManagerContentCallback extends AdsUtils {
    public final AppOpenManager appOpenManager;

    public AppOpenManagerContentCallback(AppOpenManager appOpenManager) {
        super();
        this.appOpenManager = appOpenManager;
    }

    @Override // com.app.whatsdelete.ads_helper.AdsUtils
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared before fetchAd, so isAdAvailable returns false and a new load actually
        // starts.
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override // com.app.whatsdelete.ads_helper.AdsUtils
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override // com.app.whatsdelete.ads_helper.AdsUtils
    public final void onAdShowedFullScreenContent() {
        appOpenManager.isShowingAd = true;
    }
}
