// Stand-in for Play Billing's zzaf: the ServiceConnection to the Play Store billing service. On connect the
// client is connected (state 2, acknowledging supported) and the listener told OK; on disconnect it is idle.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.app.whatsdelete.inapp.BillingUtilsIAPListener;
import com.google.android.gms.internal.play_billing.zzb;

public final class zzaf implements ServiceConnection {
    private final BillingClientImpl client;
    private final BillingUtilsIAPListener listener;

    public zzaf(BillingClientImpl client, BillingUtilsIAPListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        zzb.zzi("BillingClient", "Billing service connected.");
        client.zza = 2;
        client.zzn = true;
        listener.onBillingSetupFinished(zzat.zzl);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zzb.zzj("BillingClient", "Billing service disconnected.");
        client.zza = 0;
    }
}
