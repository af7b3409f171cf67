package com.app.whatsdelete.ads_helper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzavu;
import com.google.android.gms.internal.ads.zzgav;

import java.util.Date;

/**
 * Load callback for AppOpenManager that stores the loaded ad and when it arrived.
 */
public final class AppOpenManager$fetchAd$1 extends zzgav {
    public final AppOpenManager this$0;

    public AppOpenManager$fetchAd$1(AppOpenManager appOpenManager) {
        super();
        this.this$0 = appOpenManager;
    }

    @Override // com.google.android.gms.internal.ads.zzgav
    public final void onAdLoaded(Object obj) {
        zzavu loadedAd = (zzavu) obj;
        AppOpenManager appOpenManager = this.this$0;
        appOpenManager.appOpenAd = loadedAd;
        // The age check in isAdAvailable counts from this timestamp.
        appOpenManager.loadTime = new Date().getTime();
    }

    @Override // com.google.android.gms.internal.ads.zzgav
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
