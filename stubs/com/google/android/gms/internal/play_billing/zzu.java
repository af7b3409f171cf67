// Stand-in for Play Billing's zzu: zza is the empty zzs list.
package com.google.android.gms.internal.play_billing;

public final class zzu {
    public static final zzs zza = new zzs();

    private zzu() {
    }
}
