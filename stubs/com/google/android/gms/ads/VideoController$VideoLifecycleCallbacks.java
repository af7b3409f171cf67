// Stand-in for the Google Mobile Ads SDK's VideoController.VideoLifecycleCallbacks, under the top-level
// name the app code imports: events of a native ad's video. Empty by default.
package com.google.android.gms.ads;

/**
 * Only onVideoEnd here; the real callbacks also have start, play, pause and mute.
 */
public abstract class VideoController$VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }
}
