package com.app.whatsdelete.ads_helper;

import androidx.lifecycle.Lifecycle;

import java.util.TimerTask;

import kotlin.LazyKt__LazyKt;

/**
 * Timer task that counts ticks in Lifecycle.counter and flips Lifecycle.isFirstTimeClicked once
 * the count reaches 15.
 */
public final class AdTimerClass$Companion$isEligibleForAd$1 extends TimerTask {
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int previousCounter = Lifecycle.counter;
        Lifecycle.myTimer = this;
        if (Lifecycle.counter >= 15) {
            // Set to -1 so the increment below leaves it at 0, e.g. 15 becomes -1, then 0.
            Lifecycle.counter = -1;
            Lifecycle.isFirstTimeClicked = true;
            TimerTask timerTask = Lifecycle.myTimer;
            LazyKt__LazyKt.checkNotNull(timerTask);
            timerTask.cancel();
        } else {
            Lifecycle.isFirstTimeClicked = false;
        }
        Lifecycle.counter++;
    }
}
