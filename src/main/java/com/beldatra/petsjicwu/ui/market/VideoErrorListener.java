/*
 * Playback error callback for a preview video. It reports every error as handled.
 */
package com.beldatra.petsjicwu.ui.market;

import android.media.MediaPlayer;
import android.net.Uri;

import java.util.Objects;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final Uri uri;

    public VideoErrorListener(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Objects.toString(this.uri);
        // By MediaPlayer's contract, returning true marks the error as handled, so the completion
        // listener is not called for it and the restart loop in VideoCompletionListener does not
        // run after an error.
        return true;
    }
}
