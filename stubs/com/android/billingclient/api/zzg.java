// Stand-in for Play Billing's zzg: the receiver for the Play Store's purchases-updated broadcasts, registered
// once (zzf) by setupConnection; zza.mOperationFuture is the receiver to register, zza.mOperationState the
// listener it serves. With no Play Store there is no sender it could trust, so it delivers nothing: any
// app could send this broadcast, and purchases come only from a test's own call.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.OperationImpl;

import com.app.whatsdelete.inapp.BillingUtilsIAPListener;
import com.google.android.gms.internal.play_billing.zzb;

public final class zzg extends BroadcastReceiver {
    /** Whether the receiver has been registered. */
    public boolean zzf;
    public final OperationImpl zza;

    public zzg(BillingUtilsIAPListener listener) {
        this.zza = new OperationImpl(this, listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        zzb.zzj("BillingClient", "Ignoring unverified broadcast " + intent.getAction());
    }
}
