/*
 * Sets up process-wide services once at app start: it forces the light theme, starts the ads SDK,
 * applies a StrictMode VM policy, initializes Firebase, creates the shared OpenApp instance and
 * subscribes the device to the "all" messaging topic.
 */
package com.app.whatsdelete.app;

import android.app.Application;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.transition.ViewUtilsBase;

import com.app.whatsdelete.ads_helper.OpenApp;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class MyApplication extends Application {
    /**
     * Static so other code can reach the single instance created in onCreate; it stays null until
     * onCreate has run.
     */
    public static OpenApp openApp;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        MobileAds.initialize(this, new AdsInitializationListener());
        new ViewUtilsBase(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        FirebaseApp.initializeApp(this);
        openApp = new OpenApp(this);
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new TopicSubscriptionListener());
    }
}
