// Stand-in for Play Billing's BillingResult: a response code (zza_8, as the app reads it) and a debug message.
package com.android.billingclient.api;

public final class BillingResult {
    public final int zza_8;
    /**
     * There is no getDebugMessage here, unlike Play Billing.
     */
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.zza_8 = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return zza_8;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + zza_8 + ", debugMessage=" + debugMessage + "}";
    }
}
