// Stand-in for the Google Mobile Ads SDK's zzbb: wraps a FullScreenContentCallback so it can be handed to
// an ad's manager (zzbu.zzJ).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class zzbb {
    public final FullScreenContentCallback zza;

    public zzbb(FullScreenContentCallback callback) {
        this.zza = callback;
    }
}
