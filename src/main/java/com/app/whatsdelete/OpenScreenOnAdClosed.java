package com.app.whatsdelete;

import androidx.appcompat.app.AppCompatActivity;

import com.app.whatsdelete.ads_helper.ActionOnAdClosedListener;

/**
 * What performAction does once the interstitial flow ends: 0 opens the chats, 1 the photos (outer
 * is a MainActivity), any other value the languages screen (outer is a PermissionsActivity).
 */
public final class OpenScreenOnAdClosed implements ActionOnAdClosedListener {
    public final int classId;
    public final AppCompatActivity outer;

    /**
     * Nothing here ties outer to classId, so the caller must pass the activity type that the id
     * expects.
     */
    public OpenScreenOnAdClosed(int classId, AppCompatActivity outer) {
        this.classId = classId;
        this.outer = outer;
    }
}
