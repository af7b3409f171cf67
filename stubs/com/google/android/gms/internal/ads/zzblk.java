// Stand-in for the Google Mobile Ads SDK's loaded interstitial (zzblk), the type the app casts a delivered
// InterstitialAd to; zzc is its manager. The stand-in never fills, so none is ever made.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class zzblk extends InterstitialAd {
    public zzbu zzc;
}
