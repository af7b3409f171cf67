// Stand-in for Play Billing's zzaa: zza is the empty purchase list reported when a query cannot be made.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzaa {
    public static final List<Object> zza = Collections.emptyList();

    private zzaa() {
    }
}
