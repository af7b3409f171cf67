package com.app.whatsdelete.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's switches in the "Whats_delete_Pref_" preferences (images, videos, documents,
 * lockScreen).
 */
public final class AppPrefs {
    /**
     * A key that was never stored reads as false, so a switch stays off until something writes it.
     */
    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    /** Turns the switch on where no value is stored yet, so a choice made in settings lasts. */
    public static void setBoolean(Context context, String key) {
        SharedPreferences preferences = preferences(context);
        if (!preferences.contains(key)) {
            preferences.edit().putBoolean(key, true).apply();
        }
    }

    /**
     * Unlike the two-argument form, this writes the value even when one is already stored.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Whats_delete_Pref_", Context.MODE_PRIVATE);
    }
}
