package com.app.whatsdelete.ads_helper;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Timer task that counts ticks in AdTimerClass.counter and flips AdTimerClass.isFirstTimeClicked once
 * the count reaches 15.
 */
public final class AdTimerEligibilityTask extends TimerTask {
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int previousCounter = AdTimerClass.counter;
        // The task stores itself so that the reset branch can cancel it.
        AdTimerClass.myTimer = this;
        if (AdTimerClass.counter >= 15) {
            // Set to -1 so the increment below leaves it at 0, e.g. 15 becomes -1, then 0.
            AdTimerClass.counter = -1;
            AdTimerClass.isFirstTimeClicked = true;
            TimerTask timerTask = AdTimerClass.myTimer;
            Intrinsics.checkNotNull(timerTask);
            // A cancelled TimerTask never runs again, so the next cool-down needs a new task.
            timerTask.cancel();
        } else {
            // Every tick below 15 keeps interstitials blocked.
            AdTimerClass.isFirstTimeClicked = false;
        }
        AdTimerClass.counter++;
    }
}
