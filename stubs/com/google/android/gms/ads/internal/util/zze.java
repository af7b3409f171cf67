// Stand-in for the Google Mobile Ads SDK's zze logger: zzl logs an error with its cause.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private zze() {
    }

    public static void zzl(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
