// Stand-in for zai, the Google Mobile Ads request builder as the app calls it (new zai(10)): zaa holds the
// request parameters (a zzdw) an AdRequest is made from.
package com.google.android.gms.common.internal;

import com.google.android.gms.ads.internal.client.zzdw;

public final class zai {
    public final Object zaa;

    public zai(int kind) {
        if (kind != 10) {
            throw new IllegalArgumentException("Only the ad-request builder (10) is stood in, not " + kind);
        }
        this.zaa = new zzdw();
    }
}
