// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: events of a full-screen ad being shown.
// Empty by default; the app's callbacks override what they need.
package com.google.android.gms.ads;

/**
 * The real class also has onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
