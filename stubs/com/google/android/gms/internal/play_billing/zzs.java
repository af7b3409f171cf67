// Stand-in for Play Billing's zzs: an immutable list type; its only instance, zzu.zza, is empty.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public final class zzs extends AbstractList<Object> {
    zzs() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
