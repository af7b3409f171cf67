// Stand-in for Play Billing's request timeout (zza, in an ads package after R8): run by
// BillingClientImpl.zzS when a request takes too long. Kind 14 (query purchases) gives the
// BillingUtilsIAPListener an empty list; kind 12 (acknowledge) gives the AcknowledgePurchaseResponseListener
// SERVICE_TIMEOUT. The timeout is also logged in the client's event log.
package com.google.android.gms.ads;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.app.whatsdelete.inapp.BillingUtilsIAPListener;
import com.google.android.gms.internal.play_billing.zzfb;

import java.util.ArrayList;

public final class zza implements Runnable {
    private static final int REASON_TIMEOUT = 24;
    private static final int OPERATION_ACKNOWLEDGE = 3;
    private static final int OPERATION_QUERY_PURCHASES = 9;

    private final BillingClientImpl client;
    private final Object listener;
    private final int kind;

    public zza(BillingClientImpl client, Object listener, int kind) {
        if (kind != 12 && kind != 14) {
            throw new IllegalArgumentException("Unknown billing timeout kind " + kind);
        }
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingResult timeout = new BillingResult(-3, "Timeout communicating with service.");
        if (kind == 14) {
            client.zzf.zza(new zzfb(REASON_TIMEOUT, OPERATION_QUERY_PURCHASES, timeout));
            ((BillingUtilsIAPListener) listener).onQueryPurchasesResponse(new ArrayList<>());
        } else {
            client.zzf.zza(new zzfb(REASON_TIMEOUT, OPERATION_ACKNOWLEDGE, timeout));
            ((AcknowledgePurchaseResponseListener) listener).onAcknowledgePurchaseResponse(timeout);
        }
    }
}
