// Stand-in for the Google Mobile Ads SDK's NativeAd: the type the app's native-ad helpers pass around.
// The stand-in never fills, so no NativeAd is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
