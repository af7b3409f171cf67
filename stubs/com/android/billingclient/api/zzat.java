// Stand-in for Play Billing's zzat: the fixed BillingResults the billing code reports.
package com.android.billingclient.api;

public final class zzat {
    /** FEATURE_NOT_SUPPORTED: the connected service cannot acknowledge purchases. */
    public static final BillingResult zzb = new BillingResult(-2, "Client does not support acknowledging purchases.");
    /** BILLING_UNAVAILABLE: no Play Store billing service on the device. */
    public static final BillingResult zzc = new BillingResult(3, "Billing service unavailable on device.");
    /** DEVELOPER_ERROR: a connection is already being made. */
    public static final BillingResult zzd = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    /** DEVELOPER_ERROR: empty product type. */
    public static final BillingResult zzg = new BillingResult(5, "Invalid product type.");
    /** DEVELOPER_ERROR: empty purchase token. */
    public static final BillingResult zzi = new BillingResult(5, "Invalid purchase token.");
    /** OK. */
    public static final BillingResult zzl = new BillingResult(0, "");
    /** SERVICE_DISCONNECTED: the client is not connected. */
    public static final BillingResult zzm = new BillingResult(-1, "Service connection is disconnected.");

    private zzat() {
    }
}
