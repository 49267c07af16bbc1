/*
 * Defers a playback start: run hands the stored video view, progress bar and path to
 * activity.startPlayback. Every mode value, whether 0, 1 or any other, makes the same call, so
 * mode does not change behaviour.
 */
package unnamed;

import android.widget.ProgressBar;

import com.beldatra.petsjicwu.FullscreenVideoActivity;

/**
 * 调用 activity 的播放方法，传入视频控件、进度条与视频路径
 */
public final class VideoProgressRunnable implements Runnable {

    public final FullscreenVideoActivity activity;
    public final android.widget.VideoView videoView;
    public final ProgressBar progressBar;
    public final String path;
    public final int mode;

    public VideoProgressRunnable(
            FullscreenVideoActivity activity,
            android.widget.VideoView videoView,
            ProgressBar progressBar,
            String path,
            int mode
    ) {
        this.activity = activity;
        this.videoView = videoView;
        this.progressBar = progressBar;
        this.path = path;
        this.mode = mode;
    }

    @Override
    public void run() {
        // All three branches are identical, so a new mode needs its own branch body to behave
        // differently.
        switch (mode) {
            case 0:
                activity.startPlayback(videoView, progressBar, path);
                break;
            case 1:
                activity.startPlayback(videoView, progressBar, path);
                break;
            default:
                activity.startPlayback(videoView, progressBar, path);
                break;
        }
    }
}
