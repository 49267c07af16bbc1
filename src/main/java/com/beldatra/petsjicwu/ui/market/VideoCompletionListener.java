/*
 * Loops a preview video by jumping back to the view's start position each time playback finishes.
 */
package com.beldatra.petsjicwu.ui.market;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ActivityVideoPreviewView view;

    public VideoCompletionListener(ActivityVideoPreviewView activityVideoPreviewView) {
        this.view = activityVideoPreviewView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // startPositionMs is narrowed to int for seekTo, so a value above Integer.MAX_VALUE
        // milliseconds would wrap.
        mediaPlayer.seekTo((int) this.view.startPositionMs);
        mediaPlayer.start();
    }
}
