// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error a failed ad load reports. The stand-in's
// loads never fill, so every load reports noFill() (code 3, "No fill.").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private static final int ERROR_CODE_NO_FILL = 3;
    private static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load reports: no ad is ever available. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN);
    }
}
