package com.google.android.gms.ads.nativead;

import android.content.Context;

/**
 * Not part of the ads SDK: the app's preferences file "WhatsDeleteDB" (it holds "premium").
 */
public final class zzb {
    /**
     * This holds the SharedPreferences, but typed as Object, so every reader must cast it.
     */
    public final Object zza;

    private zzb(Context context) {
        zza = context.getSharedPreferences("WhatsDeleteDB", Context.MODE_PRIVATE);
    }

    public static zzb getInstance(Context context) {
        // Each call makes a new wrapper, while Android hands back the same preferences object for
        // the same name.
        return new zzb(context);
    }
}
