package androidx.work.impl;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzfb;

/**
 * Not the WorkManager class: a holder of two values that the app's code reads back by cast (the
 * menu actions' Context; the billing client's purchases receiver and its Context), and the billing
 * client's event log.
 */
public class OperationImpl {
    /**
     * Both values are read back by cast, so a value of the wrong type fails only when it is read.
     */
    public Object mOperationFuture;
    public Object mOperationState;

    public OperationImpl(Object mOperationFuture, Object mOperationState) {
        this.mOperationFuture = mOperationFuture;
        this.mOperationState = mOperationState;
    }

    /**
     * zza logs at warn and zzb at info, both under "BillingClient". A null event is logged as
     * "null".
     */
    public void zza(zzfb event) {
        Log.w("BillingClient", String.valueOf(event));
    }

    public void zzb(Object event) {
        Log.i("BillingClient", String.valueOf(event));
    }
}
