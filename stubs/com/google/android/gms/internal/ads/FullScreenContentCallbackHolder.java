// Stand-in helper for the Google Mobile Ads SDK's app-open ad (zzavu): the object in zzavu.zzd whose field
// zza holds the ad's FullScreenContentCallback (AppOpenManager writes ad.zzd.zza directly).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenContentCallbackHolder {
    public FullScreenContentCallback zza;
}
