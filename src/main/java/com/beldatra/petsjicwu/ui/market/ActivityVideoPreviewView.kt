package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout

/**
 * The trim dialog's preview: plays the video from startPositionMs and loops back there once it
 * reaches the clip's end (endPositionMs), fitted into the view at its own aspect ratio. The
 * player's listeners are VideoPreparedListener, VideoCompletionListener, VideoErrorListener and
 * VideoSizeListener.
 */
class ActivityVideoPreviewView(context: Context) : FrameLayout(context), SurfaceHolder.Callback {
    @JvmField var source: Uri? = null
    @JvmField var startPositionMs: Long = 0
    @JvmField var endPositionMs: Long? = null
    @JvmField var prepared = false
    @JvmField var videoWidth = 0
    @JvmField var videoHeight = 0
    @JvmField val handler = Handler(Looper.getMainLooper())

    /** While playing, jumps back to the clip's start once the clip's end is passed. */
    @JvmField val loopRunnable: Runnable = object : Runnable {
        override fun run() {
            val player = this@ActivityVideoPreviewView.player ?: return
            val end = endPositionMs
            if (prepared && end != null && player.currentPosition >= end) player.seekTo(startPositionMs.toInt())
            handler.postDelayed(this, LOOP_CHECK_MS)
        }
    }

    private val surfaceView = SurfaceView(context).also {
        it.holder.addCallback(this)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }
    private var surface: SurfaceHolder? = null
    private var player: MediaPlayer? = null

    /** Shows the video at uri from startMs, looping at endMs (null: the video's end). */
    fun bind(uri: Uri?, startMs: Long, endMs: Long?) {
        startPositionMs = startMs
        endPositionMs = endMs
        if (uri == source && player != null) {
            if (prepared) player?.seekTo(startMs.toInt())
            return
        }
        release()
        source = uri
        open()
    }

    private fun open() {
        val target = surface ?: return
        val uri = source ?: return
        player = MediaPlayer().also { mp ->
            mp.setDisplay(target)
            mp.setOnPreparedListener(VideoPreparedListener(this))
            mp.setOnCompletionListener(VideoCompletionListener(this))
            mp.setOnErrorListener(VideoErrorListener(uri))
            mp.setOnVideoSizeChangedListener(VideoSizeListener(this))
            try {
                mp.setDataSource(context, uri)
                mp.prepareAsync()
            } catch (e: Exception) {
                mp.release()
                release()
                return
            }
        }
    }

    /** Fits the video into the view at the video's aspect ratio. */
    fun updateVideoLayout() {
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) return
        val scale = minOf(width.toFloat() / videoWidth, height.toFloat() / videoHeight)
        surfaceView.layoutParams = LayoutParams((videoWidth * scale).toInt(), (videoHeight * scale).toInt(), Gravity.CENTER)
    }

    fun release() {
        handler.removeCallbacks(loopRunnable)
        player?.release()
        player = null
        prepared = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post { updateVideoLayout() }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder
        open()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        release()
        surface = null
    }

    private companion object {
        const val LOOP_CHECK_MS = 100L
    }
}
