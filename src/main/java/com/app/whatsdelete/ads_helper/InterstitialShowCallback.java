/*
 * Completes the pending interstitial flow. Whether the ad was dismissed or failed to show, it
 * clears the stored ad and runs AppUtils.performAction.
 */
package com.app.whatsdelete.ads_helper;

import com.app.whatsdelete.utils.AppUtils;
import com.google.android.gms.ads.AdError;

public final class InterstitialShowCallback extends AdsUtils {
    @Override // com.app.whatsdelete.ads_helper.AdsUtils
    public final void onAdDismissedFullScreenContent() {
        InterstitialClass.mInterstitialAd = null;
        AppUtils.performAction();
    }

    @Override // com.app.whatsdelete.ads_helper.AdsUtils
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialClass.mInterstitialAd = null;
        AppUtils.performAction();
    }
}
