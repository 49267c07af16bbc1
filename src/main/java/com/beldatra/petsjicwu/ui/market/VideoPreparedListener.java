/*
 * Finishes setting up a preview video once MediaPlayer is prepared. It marks the view as prepared
 * and copies the video size to it so its layout can be updated. It then seeks to startPositionMs,
 * starts playback and schedules the view's loopRunnable on its handler.
 */
package com.beldatra.petsjicwu.ui.market;

import android.media.MediaPlayer;
import android.os.Handler;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ActivityVideoPreviewView view;

    public VideoPreparedListener(ActivityVideoPreviewView activityVideoPreviewView) {
        this.view = activityVideoPreviewView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ActivityVideoPreviewView activityVideoPreviewView = this.view;
        activityVideoPreviewView.prepared = true;
        activityVideoPreviewView.videoWidth = mediaPlayer.getVideoWidth();
        activityVideoPreviewView.videoHeight = mediaPlayer.getVideoHeight();
        activityVideoPreviewView.updateVideoLayout();
        mediaPlayer.seekTo((int) activityVideoPreviewView.startPositionMs);
        mediaPlayer.start();
        Handler handler = activityVideoPreviewView.handler;
        Runnable loopRunnable = activityVideoPreviewView.loopRunnable;
        // Removing loopRunnable before posting it leaves only one pending copy in the queue, even
        // if preparation fires more than once for the same view.
        handler.removeCallbacks(loopRunnable);
        handler.post(loopRunnable);
    }
}
