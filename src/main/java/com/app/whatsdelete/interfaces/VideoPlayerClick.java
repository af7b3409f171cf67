package com.app.whatsdelete.interfaces;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.app.whatsdelete.ui.activities.videoviewer.VideoViewerActivity;

import kotlin.LazyKt__LazyKt;

public final class VideoPlayerClick implements MediaPlayer.OnPreparedListener {
    public final VideoViewerActivity play;

    // Starts from the beginning, or resumes at the saved position
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        LazyKt__LazyKt.checkNotNullParameter(mediaPlayer, "mediaPlayer");
        VideoView videoView = this.play.videoView;
        LazyKt__LazyKt.checkNotNull(videoView);

        videoView.seekTo(this.play.position);
        if (this.play.position == 0) {
            videoView = this.play.videoView;
            LazyKt__LazyKt.checkNotNull(videoView);

            videoView.start();
        } else {
            videoView = this.play.videoView;
            LazyKt__LazyKt.checkNotNull(videoView);

            videoView.resume();
        }

    }

    public VideoPlayerClick(VideoViewerActivity videoViewerActivity) {
        LazyKt__LazyKt.checkNotNullParameter(videoViewerActivity, "videoViewerActivity");
        this.play = videoViewerActivity;
    }
}
