/*
 * Handles the result of an AppOpenManager load. A success stores the ad and its load time; a
 * failure leaves the manager's state unchanged.
 */
package com.app.whatsdelete.ads_helper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzavu;
import com.google.android.gms.internal.ads.zzgav;

import java.util.Date;

public final class AppOpenManagerLoadCallback extends zzgav {
    public final AppOpenManager appOpenManager;

    public AppOpenManagerLoadCallback(AppOpenManager appOpenManager) {
        super();
        this.appOpenManager = appOpenManager;
    }

    @Override // com.google.android.gms.internal.ads.zzgav
    public final void onAdLoaded(Object obj) {
        zzavu loadedAd = (zzavu) obj;
        appOpenManager.appOpenAd = loadedAd;
        // Starts the four-hour freshness window that isAdAvailable checks against.
        appOpenManager.loadTime = new Date().getTime();
    }

    @Override // com.google.android.gms.internal.ads.zzgav
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
