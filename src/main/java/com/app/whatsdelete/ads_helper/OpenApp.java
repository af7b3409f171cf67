/*
 * Requests an app-open ad using the application context and tracks the most recently started
 * activity. The constructor registers the instance both for activity lifecycle callbacks and as an
 * observer of the process lifecycle, so tracking begins at construction. fetchAd sets
 * isAdRequestSend and starts a load whose OpenAppLoadCallback is handed this instance and the
 * caller's onLoad. On success, that callback stores the ad in appOpenAd and clears
 * isAdRequestSend. On failure, it invokes onLoad and leaves isAdRequestSend true. For premium
 * users, onLoad runs at once and no request is sent. Nothing shown here displays the ad.
 */
package com.app.whatsdelete.ads_helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.transition.ViewUtilsBase;

import com.app.whatsdelete.app.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzavu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R;

public final class OpenApp implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final MyApplication myApplication;
    public Activity currentActivity = null;
    public zzavu appOpenAd = null;
    public boolean isAdRequestSend = false;

    public OpenApp(MyApplication myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "globalClass");
        this.myApplication = myApplication;
        // Each constructed instance registers itself again, so two instances both receive every
        // activity and process event.
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Asks for an app-open ad; onLoad runs if none comes. A premium user gets no ad request, and
     * onLoad runs at once.
     */
    public final void fetchAd(Function0<Unit> onLoad) {
        if (ViewUtilsBase.isPremium) {
            onLoad.invoke();
            return;
        }
        // The flag is set before the load starts. Only a successful load clears it, so after a
        // failure it stays true.
        isAdRequestSend = true;
        // Loading with the application context means a request does not depend on currentActivity
        // being set.
        zzavu.load(myApplication, myApplication.getString(R.string.app_open_ad), new AdRequest.Builder().build(),
                new OpenAppLoadCallback(this, onLoad));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // currentActivity is updated only here and never cleared, so it can still refer to an
        // activity that has stopped or been destroyed.
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
