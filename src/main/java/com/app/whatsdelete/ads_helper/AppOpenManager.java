/*
 * Loads and shows an app-open ad for the activity in the foreground. The activity lifecycle
 * callbacks keep currentActivity pointed at the latest started or resumed activity. fetchAd uses
 * that activity to start a load, and AppOpenManagerLoadCallback stores the result in appOpenAd
 * along with loadTime. onStart, run on the ON_START lifecycle event, shows a fresh cached ad or
 * fetches one instead. While the ad is on screen, AppOpenManagerContentCallback sets isShowingAd;
 * after dismissal it clears the ad and calls fetchAd again. Premium users skip all of this.
 */
package com.app.whatsdelete.ads_helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.transition.ViewUtilsBase;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzdw;
import com.google.android.gms.common.internal.zai;
import com.google.android.gms.internal.ads.zzavu;

import java.util.Collections;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.R;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public zzavu appOpenAd;
    public Activity currentActivity;
    public boolean isShowingAd;
    /**
     * Wall-clock milliseconds recorded by the load callback. isAdAvailable measures the ad's age
     * from this value.
     */
    public long loadTime;

    public final void fetchAd() {
        if (ViewUtilsBase.isPremium) {
            return;
        }
        if (isAdAvailable()) {
            return;
        }
        AppOpenManagerLoadCallback loadCallback = new AppOpenManagerLoadCallback(this);
        zzdw request = (zzdw) new zai(10).zaa;
        Date requestDate = request.zzg;
        Collections.unmodifiableSet(request.zza);
        Collections.unmodifiableMap(request.zzc);
        Collections.unmodifiableSet(request.zzd);
        Collections.unmodifiableSet(request.zzf);
        Activity activity = this.currentActivity;
        if (activity != null) {
            // A load starts only when an activity is known. After onActivityDestroyed clears
            // currentActivity, fetchAd does nothing until another activity starts or resumes.
            zzavu.load(activity, activity.getString(R.string.app_open_ad), new AdRequest(new zai(10)), loadCallback);
        }
    }

    public final boolean isAdAvailable() {
        // 14400000 ms is four hours. An ad loaded at time t counts as available until just before
        // t+4h. From then on, onStart fetches a new ad instead of showing the old one.
        return appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Log.e("openApp", "OnStart Called");
        if (ViewUtilsBase.isPremium) {
            return;
        }
        // While an ad is already showing, appOpenAd is still set and fresh, so this fetchAd call
        // returns early and no second ad is requested.
        if (this.isShowingAd || !isAdAvailable()) {
            fetchAd();
        } else {
            AppOpenManagerContentCallback fullScreenContentCallback = new AppOpenManagerContentCallback(this);
            zzavu ad = this.appOpenAd;
            if (ad != null) {
                // The content callback is attached before show, so the showed and dismissed events
                // reach this manager and update isShowingAd.
                ad.zzd.zza = fullScreenContentCallback;
            }
            if (ad != null) {
                Activity activity = this.currentActivity;
                // Throws NullPointerException if no activity is current at ON_START.
                Intrinsics.checkNotNull(activity);
                ad.show(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // Clears the reference when any activity is destroyed, so no load is started against a
        // destroyed activity.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
