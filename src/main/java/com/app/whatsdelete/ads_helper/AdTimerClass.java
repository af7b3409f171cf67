package com.app.whatsdelete.ads_helper;

import java.util.TimerTask;

/**
 * Interstitial cool-down shared by requestInterstitial and AdTimerEligibilityTask: an ad is asked
 * for only while isFirstTimeClicked is set, and the task counts 15 one-second ticks before setting
 * it again.
 */
public final class AdTimerClass {
    public static int counter = 0;
    public static TimerTask myTimer = null;
    /**
     * This starts true, so the first request can show an ad.
     */
    public static boolean isFirstTimeClicked = true;
}
