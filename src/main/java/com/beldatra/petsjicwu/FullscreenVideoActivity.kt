package com.beldatra.petsjicwu

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.activity.ComponentActivity
import unnamed.VideoErrorListener
import unnamed.VideoProgressRunnable

/**
 * Plays one video (the intent's "path": a file path or a URL) over the whole screen, with a
 * spinner until it is ready; a video that cannot be played closes the page.
 */
class FullscreenVideoActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("path") ?: ""
        val videoView = VideoView(this)
        val progressBar = ProgressBar(this)
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(videoView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(progressBar, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        videoView.setOnErrorListener(VideoErrorListener(progressBar, this))
        videoView.post(VideoProgressRunnable(this, videoView, progressBar, path, 0))
    }

    /** Starts the video once it is prepared; the spinner goes then. */
    fun startPlayback(videoView: VideoView, progressBar: ProgressBar, path: String) {
        videoView.setOnPreparedListener {
            progressBar.visibility = View.GONE
            videoView.start()
        }
        videoView.setVideoPath(path)
    }
}
