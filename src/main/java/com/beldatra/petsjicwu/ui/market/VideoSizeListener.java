/*
 * Keeps a preview view's recorded video size in step with MediaPlayer size-change reports, then
 * updates its layout.
 */
package com.beldatra.petsjicwu.ui.market;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final ActivityVideoPreviewView view;

    public VideoSizeListener(ActivityVideoPreviewView activityVideoPreviewView) {
        this.view = activityVideoPreviewView;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        ActivityVideoPreviewView activityVideoPreviewView = this.view;
        activityVideoPreviewView.videoWidth = width;
        activityVideoPreviewView.videoHeight = height;
        // The width and height are stored before the layout update so the layout uses the new
        // size.
        activityVideoPreviewView.updateVideoLayout();
    }
}
