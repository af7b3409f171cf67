// Stand-in for Play Billing's zzp: a billing request run by BillingClientImpl.zzS on its background thread.
// Kind 2 queries the owned purchases of a product type (params: the type String) for a
// BillingUtilsIAPListener; kind 0 acknowledges a purchase (params: a zzag with the token) for an
// AcknowledgePurchaseResponseListener. Results are delivered on the client's handler.
package com.android.billingclient.api;

import com.app.whatsdelete.inapp.BillingUtilsIAPListener;
import com.google.android.play.core.internal.zzag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class zzp implements Callable<Void> {
    private final BillingClientImpl client;
    private final Object params;
    private final Object listener;
    private final int kind;

    public zzp(BillingClientImpl client, Object params, Object listener, int kind) {
        if (kind != 0 && kind != 2) {
            throw new IllegalArgumentException("Unknown billing request kind " + kind);
        }
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Void call() throws JSONException {
        if (kind == 2) {
            final List<Purchase> purchases = new ArrayList<>();
            // ownedPurchases holds in-app products; other product types have none.
            if ("inapp".equals(params)) {
                purchases.addAll(client.ownedPurchases);
            }
            final BillingUtilsIAPListener queryListener = (BillingUtilsIAPListener) listener;
            client.zzO().post(() -> queryListener.onQueryPurchasesResponse(purchases));
        } else {
            String token = ((zzag) params).zza;
            for (Purchase purchase : client.ownedPurchases) {
                String purchaseToken = purchase.zzc.optString("token", purchase.zzc.optString("purchaseToken"));
                if (token.equals(purchaseToken)) {
                    purchase.zzc.put("acknowledged", true);
                }
            }
            final AcknowledgePurchaseResponseListener ackListener = (AcknowledgePurchaseResponseListener) listener;
            client.zzO().post(() -> ackListener.onAcknowledgePurchaseResponse(zzat.zzl));
        }
        return null;
    }
}
