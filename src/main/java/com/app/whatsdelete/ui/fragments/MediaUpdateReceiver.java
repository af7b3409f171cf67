/*
 * Holds an owner and its id. On each broadcast it casts the owner by that id and calls the owner's
 * list method, so the id and the owner's type must agree or the cast throws.
 */
package com.app.whatsdelete.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.whatsdelete.ui.fragments.documents.DocumentFragment;

/**
 * The media tabs' "update" receiver, which lists the owner's folder again (6 images, 8 videos,
 * 9 documents).
 */
public final class MediaUpdateReceiver extends BroadcastReceiver {
    private final int classId;
    private final Object owner;

    public MediaUpdateReceiver(int classId, Object owner) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any id other than 6 or 8 takes the documents branch, e.g. 9.
        switch (classId) {
            case 6:
                ((ImagesFragment) owner).listAllImages();
                break;
            case 8:
                ((VideosFragment) owner).listAllVideos();
                break;
            default:
                ((DocumentFragment) owner).listData();
                break;
        }
    }
}
