/*
 * Acts as the prepared callback for VideoViewerActivity's video, reading the activity's videoView
 * and position fields.
 */
package com.app.whatsdelete.interfaces;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.app.whatsdelete.ui.activities.videoviewer.VideoViewerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * The activity whose videoView and position fields are read each time the player is prepared.
     */
    public final VideoViewerActivity play;

    // Starts from the beginning, or plays on from the saved position
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "mediaPlayer");
        VideoView videoView = this.play.videoView;
        // checkNotNull throws NullPointerException when the activity has no videoView, so playback
        // does not start in that case.
        Intrinsics.checkNotNull(videoView);

        // seekTo treats position as milliseconds, so for example 15000 resumes at 15 s.
        videoView.seekTo(this.play.position);
        if (this.play.position == 0) {
            videoView = this.play.videoView;
            Intrinsics.checkNotNull(videoView);

            videoView.start();
        } else {
            videoView = this.play.videoView;
            Intrinsics.checkNotNull(videoView);

            videoView.start();
        }

    }

    public VideoPreparedListener(VideoViewerActivity videoViewerActivity) {
        // A null activity fails here at construction, rather than later in onPrepared.
        Intrinsics.checkNotNullParameter(videoViewerActivity, "videoViewerActivity");
        this.play = videoViewerActivity;
    }
}
