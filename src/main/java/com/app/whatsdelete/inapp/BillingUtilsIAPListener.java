/*
 * Connects the app to Google Play Billing and sets a premium flag when a purchase of the
 * "remove_ads" product is found. The billing client and the isBillingReady and isPremium flags are
 * static fields of ViewUtilsBase, shared with the rest of the app. When onBillingSetupFinished
 * sees a successful connection, it asks the client for existing in-app purchases with a fresh
 * listener as the callback. onQueryPurchasesResponse then restores premium from those purchases.
 * onPurchasesUpdated handles new purchases: it grants premium, saves it in SharedPreferences and
 * acknowledges any purchase not yet acknowledged.
 */
package com.app.whatsdelete.inapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.room.Room;
import androidx.transition.ViewUtilsBase;
import androidx.work.impl.OperationImpl;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.zzat;
import com.android.billingclient.api.zzp;
import com.google.android.gms.ads.zza;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzs;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.play.core.internal.zzag;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingUtilsIAPListener  {
    public final Context context;
    /**
     * Holder of the shared billing state; it is only null-checked here, while the client and flags
     * are read and written through its static fields.
     */
    public final ViewUtilsBase base;

      public BillingUtilsIAPListener(ViewUtilsBase base, Context context) {
        this.base = base;
        this.context = context;
    }
    // Billing connection result: on success, queries the existing in-app purchases
    public final void onBillingSetupFinished(BillingResult result) {
        // Any other response code leaves isBillingReady unchanged and queries nothing.
        if (result.zza_8 == 0/* OK */) {
            ViewUtilsBase.isBillingReady = true;

            // getClass() throws NullPointerException when base is null, so a missing holder fails
            // here before the static client is used.
            base.getClass();
            BillingClientImpl billingClient = ViewUtilsBase.billingClient;
            // A new listener over the same base and context is passed to the query task and its
            // zza handler, and the fallback below also calls it.
            BillingUtilsIAPListener init = new BillingUtilsIAPListener(base, context);
                boolean isReady = billingClient.isReady();
                int i = 2;
                // Default error result, logged with the event when the client is not ready.
                BillingResult billingResult = zzat.zzm;
                zzfb event;
                // Each failure branch logs an event through the client's zzf operation and then
                // falls through to the fallback at the end instead of returning.
                if (!isReady) {
                    event = Room.zza(2, 9, billingResult);
                    OperationImpl operation = billingClient.zzf;
                    operation.zza(event);
                } else if (TextUtils.isEmpty("inapp")) {
                    zzb.zzj("BillingClient", "Please provide a valid product type.");
                    billingResult = zzat.zzg;
                    event = Room.zza(50, 9, billingResult);
                    OperationImpl operation2 = billingClient.zzf;
                    operation2.zza(event);
                } else {
                    // zzS schedules the query task with a 30000 ms (30 s) limit and the zza
                    // handler; a non-null return ends the method here, so the fallback below runs
                    // only when scheduling yields null.
                    if (billingClient.zzS(new zzp(billingClient, "inapp", init, i), 30000L, new zza(billingClient, init, 14), billingClient.zzO()) != null) {
                        return;
                    }
                    // On a null return, the result from zzQ is what gets logged.
                    BillingResult queryResult = billingClient.zzQ();
                    OperationImpl operation3 = billingClient.zzf;
                    operation3.zza(Room.zza(25, 9, queryResult));
                }
                zzs listConstant = zzu.zza;
                // Fallback: the constant list zzaa.zza is passed on, so onQueryPurchasesResponse
                // still runs when the query could not be started.
                init.onQueryPurchasesResponse(zzaa.zza);
            }
        }

        // New purchases
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Non-zero codes or a null list are ignored, so a failed update leaves the premium flag
        // and preferences untouched.
        if (billingResult.zza_8 == 0/* OK */ && list != null) {
            Iterator it = list.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                if (!hasNext) {
                    return;
                }
                Object bp = it.next();
                Purchase bp1 = (Purchase) bp;
                base.getClass();
                // The acknowledge callback only logs the response code; the result does not change
                // premium state.
                AcknowledgePurchaseResponseListener acknowledgeListener = result -> Log.i("TAG", "acknowledgePurchase: " + result.zza_8);
                JSONObject purchaseJson = bp1.zzc;
                // Raw purchaseState from the purchase JSON, defaulting to 1 when absent; only 4
                // maps to state 2, so a missing field or a 0 both become 1 and are handled.
                int optInt = purchaseJson.optInt("purchaseState", 1);
                int purchaseState;
                if (optInt != 4) {
                    purchaseState = 1;
                } else {
                    purchaseState = 2;
                }
                // Purchases mapped to state 2 are neither granted nor acknowledged.
                if (purchaseState == 1) {
                    List list1 = bp1.getSkus();
                    Iterator idx = list1.iterator();
                    while (true) {
                        boolean hasNextSku = idx.hasNext();

                        if (!hasNextSku) {
                            break;
                        }
                        Object bp2 = idx.next();

                        String orderId = (String) bp2;
                        boolean areEqual;
                        areEqual = orderId.equals("remove_ads");
                        // Premium is set in memory and in the private "WhatsDeleteDB" preferences
                        // under the key "premium"; apply() writes asynchronously, and a purchase
                        // listing "remove_ads" twice just repeats the same write.
                        if (areEqual) {
                            ViewUtilsBase.isPremium = true;
                            context.getSharedPreferences("WhatsDeleteDB", Context.MODE_PRIVATE).edit().putBoolean("premium", true).apply();
                            Log.i("TAG", "handlePurchase: premium");
                        }
                    }
                    // A missing "acknowledged" field counts as true, so only purchases that
                    // explicitly report false are acknowledged.
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        // The token is read from "token", falling back to "purchaseToken" when
                        // that key is absent.
                        String optString = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (optString == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        zzag acknowledgeParams = new zzag();
                        acknowledgeParams.zza = optString;
                        BillingClientImpl billingClient = ViewUtilsBase.billingClient;
                        zzfb event;
                        // Guards run in order: client not ready, empty token, then the client's
                        // zzn flag; each failure only logs an event with its result, and the
                        // acknowledgement is not retried.
                        if (!billingClient.isReady()) {
                            BillingResult billingResult2 = zzat.zzm;
                            event = Room.zza(2, 3, billingResult2);
                            OperationImpl operation = billingClient.zzf;
                            operation.zza(event);
                        } else if (TextUtils.isEmpty(acknowledgeParams.zza)) {
                            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                            BillingResult billingResult3 = zzat.zzi;
                            event = Room.zza(26, 3, billingResult3);
                            OperationImpl operation2 = billingClient.zzf;
                            operation2.zza(event);
                        } else if (!billingClient.zzn) {
                            BillingResult billingResult4 = zzat.zzb;
                            event = Room.zza(27, 3, billingResult4);
                            OperationImpl operation3 = billingClient.zzf;
                            operation3.zza(event);
                        } else {
                            // The acknowledge request is scheduled with a 30 s limit; only a null
                            // return from zzS leads to logging the zzQ result.
                            if (billingClient.zzS(new zzp(billingClient, acknowledgeParams, acknowledgeListener, 0), 30000L, new zza(billingClient, acknowledgeListener, 12), billingClient.zzO()) == null) {
                                BillingResult queryResult = billingClient.zzQ();
                                OperationImpl operation4 = billingClient.zzf;
                                operation4.zza(Room.zza(25, 3, queryResult));
                            }
                        }
                    }
                }
            }
        }
    }


    // Restores the premium flag from purchases that already exist
    public final void onQueryPurchasesResponse(List list) {

        // The list must be non-null, since iterator() is called on it directly.
        Iterator idx = list.iterator();
        while (true) {
            boolean hasNext = idx.hasNext();

            if (!hasNext) {
                break;
            }
            Object bp = idx.next();

            Purchase orderId = (Purchase) bp;
            // Raw state 4 is skipped, matching the state 2 mapping in onPurchasesUpdated;
            // purchases seen here are never acknowledged.
            if (orderId.zzc.optInt("purchaseState", 1) == 4) {
                continue;
            }
            List list1 = orderId.getSkus();
            Iterator idx1 = list1.iterator();
            while (true) {
                boolean hasNextSku = idx1.hasNext();

                if (!hasNextSku) {
                    break;
                }

                Object bp2 = idx1.next();
                String orderId1 = (String) bp2;
                boolean areEqual;
                areEqual = orderId1.equals("remove_ads");
                if (areEqual) {
                    // Here the flag is persisted through the SharedPreferences held by
                    // zzb.getInstance(context), rather than by opening "WhatsDeleteDB" directly.
                    ViewUtilsBase.isPremium = true;
                    ((SharedPreferences) com.google.android.gms.ads.nativead.zzb.getInstance(context).zza).edit().putBoolean("premium", true).apply();
                    Log.i("TAG", "getOldPurchases: premium");
                }
            }
            Log.i("TAG", "handlePurchase: premium");
        }
    }
}
