// Stand-in for Play Billing's non-failure log event (zzff), e.g. type 6: the connection was already set up.
package com.google.android.gms.internal.play_billing;

public final class zzff {
    public final int type;

    public zzff(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BillingEvent{type=" + type + "}";
    }
}
