package com.app.whatsdelete.ads_helper;

import androidx.datastore.DataStoreFile;

import com.google.android.gms.ads.AdError;

/**
 * Full-screen callback for the app-open ad; it keeps isShowingAd and appOpenAd in step with what
 * is on screen.
 */
public final class AppOpenManagerContentCallback extends DataStoreFile {
    public final AppOpenManager appOpenManager;

    public AppOpenManagerContentCallback(AppOpenManager appOpenManager) {
        super();
        this.appOpenManager = appOpenManager;
    }

    @Override // androidx.datastore.DataStoreFile
    public final void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        // The shown ad is dropped and a new one requested so the next start has one ready.
        appOpenManager.fetchAd();
    }

    @Override // androidx.datastore.DataStoreFile
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override // androidx.datastore.DataStoreFile
    public final void onAdShowedFullScreenContent() {
        // From here onStart fetches rather than showing a second ad.
        appOpenManager.isShowingAd = true;
    }
}
