// Stand-in for Play Billing's Purchase: the purchase's JSON parsed into zzc. The signature is not checked
// (there is no Play Store to check it against).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject zzc;

    public Purchase(String originalJson, String signature) throws JSONException {
        // The signature is dropped, unlike Play Billing, which keeps it.
        this.zzc = new JSONObject(originalJson);
    }

    /** The purchased product ids: the "productIds" array, or else the single "productId". */
    public List<String> getSkus() {
        List<String> skus = new ArrayList<>();
        JSONArray productIds = zzc.optJSONArray("productIds");
        if (productIds != null) {
            for (int i = 0; i < productIds.length(); i++) {
                skus.add(productIds.optString(i));
            }
        } else if (zzc.has("productId")) {
            skus.add(zzc.optString("productId"));
        }
        return skus;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + zzc;
    }
}
