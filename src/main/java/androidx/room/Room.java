package androidx.room;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;

/**
 * Not the Room library: the billing helper's log events.
 */
public final class Room {
    /** A billing result logged for an operation; reason tells which check produced it. */
    public static zzfb zza(int reason, int operation, BillingResult result) {
        // This only builds the event. Nothing is logged or sent here.
        return new zzfb(reason, operation, result);
    }

    /** A billing operation that succeeded without a call to the service. */
    public static zzff zzb_2(int operation) {
        return new zzff(operation);
    }
}
