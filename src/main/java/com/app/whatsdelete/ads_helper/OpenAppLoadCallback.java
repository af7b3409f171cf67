package com.app.whatsdelete.ads_helper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzavu;
import com.google.android.gms.internal.ads.zzgav;

import kotlin.jvm.functions.Function0;

/**
 * Load callback for OpenApp's app-open ad that reports failure back to the caller through onLoad.
 */
public final class OpenAppLoadCallback extends zzgav {
    /**
     * Here onLoad is invoked only on failure.
     */
    public final OpenApp openApp;
    public final Function0 onLoad;

    public OpenAppLoadCallback(OpenApp openApp, Function0 onLoad) {
        super();
        this.openApp = openApp;
        this.onLoad = onLoad;
    }

    @Override // com.google.android.gms.internal.ads.zzgav
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the caller's continuation runs at once, so startup is not held up by a
        // missing ad.
        onLoad.invoke();
    }

    @Override // com.google.android.gms.internal.ads.zzgav
    public final void onAdLoaded(Object obj) {
        // The cast throws ClassCastException if the loaded object is not a zzavu.
        zzavu loadedAd = (zzavu) obj;
        // The ad is stored first, then the request flag is reset.
        openApp.appOpenAd = loadedAd;
        // isAdRequestSend is reset after a successful load; this callback does not invoke onLoad
        // here.
        openApp.isAdRequestSend = false;
    }
}
