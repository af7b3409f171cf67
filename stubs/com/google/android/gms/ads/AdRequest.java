// Stand-in for the Google Mobile Ads SDK's AdRequest: the request parameters (a zzdw) taken from a zai
// request builder, made either by new AdRequest(new zai(10)) or by new AdRequest.Builder().build().
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzdw;
import com.google.android.gms.common.internal.zai;

public class AdRequest {
    private final zzdw params;

    public AdRequest(zai builder) {
        this.params = (zzdw) builder.zaa;
    }

    public static class Builder {
        private final zai builder = new zai(10);

        public AdRequest build() {
            return new AdRequest(builder);
        }
    }
}
