package com.app.whatsdelete.ads_helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.app.whatsdelete.app.MyApplication;
import com.google.android.gms.internal.ads.zzavu;

import kotlin.LazyKt__LazyKt;

/**
 * Keeps the app-open ad and the activity last started for the whole application.
 */
public final class OpenApp implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final MyApplication myApplication;
    public Activity currentActivity = null;
    public zzavu appOpenAd = null;
    public boolean isAdRequestSend = false;

    public OpenApp(MyApplication myApplication) {
        // "globalClass" is the parameter name reported if myApplication is null.
        LazyKt__LazyKt.checkNotNullParameter(myApplication, "globalClass");
        this.myApplication = myApplication;
        // Registering here means every activity start updates currentActivity with no setup in
        // each activity.
        myApplication.registerActivityLifecycleCallbacks(this);
        // Also observes the process-wide lifecycle, so app foreground and background events reach
        // this object.
        ProcessLifecycleOwner.newInstance.registry.addObserver(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        LazyKt__LazyKt.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        LazyKt__LazyKt.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        LazyKt__LazyKt.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        LazyKt__LazyKt.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        LazyKt__LazyKt.checkNotNullParameter(activity, "p0");
        LazyKt__LazyKt.checkNotNullParameter(bundle, "p1");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        LazyKt__LazyKt.checkNotNullParameter(activity, "p0");
        // Only starts update this field; nothing shown here clears it.
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        LazyKt__LazyKt.checkNotNullParameter(activity, "p0");
    }
}
