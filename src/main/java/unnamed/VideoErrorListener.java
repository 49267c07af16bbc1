/*
 * On a MediaPlayer error, hides the loading ProgressBar and closes the fullscreen video activity.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

import com.beldatra.petsjicwu.FullscreenVideoActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final FullscreenVideoActivity activity;
    public final ProgressBar progressBar;

    public VideoErrorListener(ProgressBar progressBar, FullscreenVideoActivity fullscreenVideoActivity) {
        this.progressBar = progressBar;
        this.activity = fullscreenVideoActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        this.progressBar.setVisibility(8);
        this.activity.finish();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call an
        // OnCompletionListener.
        return true;
    }
}
