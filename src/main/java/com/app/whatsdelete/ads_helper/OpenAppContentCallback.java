package com.app.whatsdelete.ads_helper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The splash screen's app-open ad callback. Once the ad is closed, or cannot be shown, the ad is
 * dropped and the next screen opens.
 */
public final class OpenAppContentCallback extends FullScreenContentCallback {
    private final OpenApp openApp;
    private final Function0<Unit> showNextScreen;

    public OpenAppContentCallback(OpenApp openApp, Function0<Unit> showNextScreen) {
        this.openApp = openApp;
        this.showNextScreen = showNextScreen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // appOpenAd is cleared before showNextScreen runs, so later code sees no ad.
        openApp.appOpenAd = null;
        showNextScreen.invoke();
    }

    /**
     * A failure to show takes the same path as dismissal: drop the ad and move on.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        openApp.appOpenAd = null;
        showNextScreen.invoke();
    }
}
