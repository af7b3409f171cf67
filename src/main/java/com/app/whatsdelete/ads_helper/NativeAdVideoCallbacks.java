/*
 * Receives video lifecycle events for a native ad; only the end of a video is handled, by logging
 * it.
 */
package com.app.whatsdelete.ads_helper;

import android.util.Log;

import com.google.android.gms.ads.VideoController$VideoLifecycleCallbacks;

public final class NativeAdVideoCallbacks extends VideoController$VideoLifecycleCallbacks {
    @Override // com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
    public final void onVideoEnd() {
        Log.e("TAG", "onVideoEnd: ");
    }
}
