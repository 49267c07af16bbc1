/*
 * Plays a wallpaper from the file whose path is stored under "flutter.magicpath". Video goes
 * through MediaPlayer, GIFs are drawn by a Movie on a scheduler every 16 ms, and other images are
 * drawn once, scaled to cover the screen. When getVideoRotation returns a non-zero value, video is
 * routed through a GLWallpaperRenderer on its own HandlerThread, and the renderer's texture
 * Surface becomes the player output. Otherwise the player draws straight into the wallpaper
 * surface. Engine callbacks create, rebind, pause and resume the player, shared preferences decide
 * volume and whether playback may start, and onDestroy tears everything down.
 */
package com.beldatra.petsjicwu.service

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Movie
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import unnamed.PrefsChangeListener
import unnamed.VideoEngineRunnable

/**
 * 动态壁纸服务类
 * 视频使用 MediaPlayer + Surface 播放，GIF 使用 Movie 逐帧绘制，静态图片直接绘制到画布
 */
class MagicPicWallpaper : WallpaperService() {

    /**
     * Each call returns a new VideoEngine, so every engine keeps its own player, renderer and tap
     * state.
     */
    override fun onCreateEngine(): Engine {
        return VideoEngine()
    }

    inner class VideoEngine : Engine() {
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Set in onCreate. While it is null every path read falls back to "0", which isVideoSource
         * rejects.
         */
        var prefs: SharedPreferences? = null

        var mediaPlayer: MediaPlayer? = null
        var movie: Movie? = null
        /**
         * Single-thread scheduler that draws GIF frames. It is replaced each time onSurfaceChanged
         * decodes a Movie and is shut down in onDestroy.
         */
        var frameExecutor: ScheduledExecutorService? = null
        /**
         * Uptime at which the current GIF started; the frame position is measured from here.
         */
        private var startTimeMs: Long = 0

        var renderer: GLWallpaperRenderer? = null
        private var renderThread: HandlerThread? = null
        var renderHandler: Handler? = null
        /**
         * Surface delivered by the renderer's texture-ready listener; it is the player output in
         * GL mode.
         */
        private var rendererSurface: Surface? = null
        /**
         * Surface currently set on the player. attachSurface compares against it to skip rebinding
         * the same object, and it is cleared whenever the player's surface is set to null.
         */
        private var playerSurface: Surface? = null
        /**
         * True only when startPlayer got a non-zero rotation and GL setup produced a texture
         * surface. Later branches use it to choose between rebinding the renderer and binding the
         * window surface directly.
         */
        var useGlRenderer = false
        /**
         * Holds either 0 or 270, as returned by getVideoRotation.
         */
        private var rotation: Int = 0
        /**
         * Set true by the prepared listener and false when the player is created or released; it
         * gates every start() call. It is volatile because the render loop reads it on the render
         * thread.
         */
        @Volatile var prepared = false
        private var surfaceWidth = 0
        private var surfaceHeight = 0
        /**
         * Prevents a second loop from being posted. stopRenderLoop clears it, so a pass already
         * queued exits on its next run.
         */
        private var renderLoopRunning = false
        private var renderLoopTask: Runnable? = null
        private var idleFrameCount = 0
        /**
         * At one pass every 16 ms, 300 idle passes take at least 4.8 s before a stalled start is
         * retried.
         */
        private val MAX_IDLE_FRAMES = 300
        private var renderFrameReady = false // 渲染线程是否已推进过帧
        private var prefListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
        /**
         * Counts taps that land within DOUBLE_TAP_WINDOW_MS and DOUBLE_TAP_DISTANCE of the
         * previous one. A count of 2 schedules tapResetRunnable, and a count above 2 resets to 0.
         */
        var tapCount = 0
        private var lastTapTimeMs = 0L
        private var lastTapX = 0f
        private var lastTapY = 0f
        // After a double tap the video restarts from its beginning; either way the count resets.
        private val tapResetRunnable = VideoEngineRunnable(this, 1)
        private val DOUBLE_TAP_WINDOW_MS = 300
        /**
         * Distance is measured as |dx|+|dy|. Taps 30 px right and 25 px down from the last tap
         * give 55, which is not under 50, so they start a new count.
         */
        private val DOUBLE_TAP_DISTANCE = 50f
        /**
         * Compared with Configuration.orientation, where 1 is ORIENTATION_PORTRAIT.
         */
        private val PORTRAIT_ORIENTATION = 1
        /**
         * Used in updateVolume only as a marker: the factor equals it when "flutter.iswallsy" is
         * "1", and the user volume is then applied unscaled.
         */
        private val VOLUME_FACTOR = 0.5f

        /**
         * Returns false for "0" or a missing file; otherwise asks the metadata whether the file
         * has a video track. If the retriever throws, it falls back to the .mp4, .mkv and .webm
         * extensions. It runs on every surface change, visibility change and touch-down, and each
         * call opens the file.
         */
        private fun isVideoSource(path: String): Boolean {
            if (path == "0" || !File(path).exists()) return false
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(path)
                val hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)
                hasVideo == "yes"
            } catch (_: Exception) {
                path.endsWith(".mp4") || path.endsWith(".mkv") || path.endsWith(".webm")
            } finally {
                // Release sits in its own try so a failure there cannot replace the result
                // computed above.
                try { retriever.release() } catch (_: Exception) {}
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            // Most keys read from this file carry the "flutter." prefix; "canplaysuo" is read
            // without it and defaults to true.
            prefs = applicationContext.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            // The listener is kept in a field so onDestroy can unregister the same instance, and
            // because SharedPreferences holds listeners only weakly.
            prefListener = PrefsChangeListener(this, this@MagicPicWallpaper)
            prefs?.registerOnSharedPreferenceChangeListener(prefListener!!)
        }

        override fun onDestroy() {
            super.onDestroy()
            // The listener goes first so preference changes cannot act on the engine during
            // teardown. The player is detached from its surface before the renderer that owns that
            // surface is released.
            prefListener?.let { prefs?.unregisterOnSharedPreferenceChangeListener(it) }
            releasePlayer()
            releaseRenderer()
            frameExecutor?.shutdown()
            frameExecutor = null
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val frame = holder.surfaceFrame
            surfaceWidth = frame.width()
            surfaceHeight = frame.height()
            val path = prefs?.getString("flutter.magicpath", "0") ?: "0"

            // Non-video files return here; GIFs and images are drawn in onSurfaceChanged, which
            // follows surface creation.
            if (!isVideoSource(path)) return

            // The first surface builds the player. A later one reuses the player that
            // onSurfaceDestroyed paused and detached, and reconnects it.
            if (mediaPlayer == null) {
                startPlayer()
            } else {
                try {
                    // In GL mode the renderer gets the new window surface on its thread, while the
                    // player stays on the texture surface. The bind goes through because
                    // onSurfaceDestroyed cleared playerSurface.
                    if (useGlRenderer && renderer != null && renderHandler != null) {
                        renderHandler!!.post { renderer?.bindSurface(holder.surface, holder.surfaceFrame.width(), holder.surfaceFrame.height()) }
                        attachSurface(rendererSurface)
                    } else if (!useGlRenderer) {
                        attachSurface(holder.surface)
                    }
                    updateVolume()
                    if (prefs?.getString("flutter.iswallsy", "0") != "1") {
                        mediaPlayer?.setVolume(0f, 0f)
                    }
                    // Playback starts only when the wallpaper is visible, the player is prepared
                    // and "canplaysuo" is not false; a missing key counts as true. If the player
                    // is not yet prepared, the prepared listener starts it instead.
                    if (isVisible && prefs?.getBoolean("canplaysuo", true) != false && prepared) {
                        mediaPlayer?.start()
                        if (useGlRenderer) startRenderLoop()
                    }
                } catch (_: Exception) { }
            }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            surfaceWidth = width
            surfaceHeight = height
            val path = prefs?.getString("flutter.magicpath", "0") ?: "0"

            if (isVideoSource(path)) {
                // In GL mode only the renderer output is rebound; the player keeps feeding the
                // texture surface.
                if (useGlRenderer && renderer != null && renderHandler != null) {
                    renderHandler!!.post {
                        renderer?.bindSurface(holder.surface, width, height)
                    }
                } else if (mediaPlayer != null && !useGlRenderer) {
                    try {
                        attachSurface(holder.surface)
                        updateVolume()
                    } catch (_: Exception) { }
                }
            } else {
                try {
                    // Movie.decodeFile returns null when the file cannot be decoded as a Movie,
                    // and such files are drawn once as a still image.
                    movie = Movie.decodeFile(path)
                    if (movie == null) {
                        drawImageFrame(holder, path)
                    } else {
                        // The previous scheduler is stopped first, so a size change does not leave
                        // two loops drawing into one surface.
                        frameExecutor?.shutdown()
                        frameExecutor = Executors.newSingleThreadScheduledExecutor()
                        startTimeMs = SystemClock.uptimeMillis()
                        // Every 16 ms, starting at once, each tick clears the canvas to black and
                        // draws the Movie unscaled at the origin.
                        frameExecutor?.scheduleAtFixedRate(
                            object : Runnable {
                                override fun run() {
                                    // lockCanvas can return null, for example when the surface is
                                    // gone; that tick is skipped.
                                    val canvas = holder.lockCanvas()
                                    if (canvas != null) {
                                        try {
                                            val now = SystemClock.uptimeMillis()
                                            // Playback position is the elapsed time wrapped by the
                                            // clip length. For example, 2500 ms elapsed on a 1000
                                            // ms GIF draws the frame at 500 ms. A one-frame GIF has
                                            // duration 0 and is drawn at time 0.
                                            val progress = ((now - startTimeMs) % (movie?.duration()?.toLong()?.takeIf { it > 0L } ?: 1L)).toInt()
                                            canvas.drawColor(Color.BLACK)
                                            movie?.setTime(progress)
                                            movie?.draw(canvas, 0f, 0f)
                                        } finally { holder.unlockCanvasAndPost(canvas) }
                                    }
                                }
                            }, 0, 16, TimeUnit.MILLISECONDS
                        )
                    }
                } catch (_: Exception) { }
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // The player is paused and detached, not released, so onSurfaceCreated can resume it
            // on the next surface.
            stopRenderLoop()
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer!!.isPlaying) mediaPlayer!!.pause()
                    mediaPlayer!!.setSurface(null)  // 先从 MediaPlayer 解绑 Surface
                    // Clearing this makes the next attachSurface call bind even when it receives
                    // the same Surface object.
                    playerSurface = null
                } catch (_: Exception) { }
            }
        }

        /**
         * Both branches scale the bitmap to cover the screen. Portrait centres it; landscape
         * scales against swapped screen sides, rotates the result by -90° about its centre and
         * draws it at 0,0.
         */
        private fun drawImageFrame(holder: SurfaceHolder, path: String) {
            val config = resources.configuration
            if (PORTRAIT_ORIENTATION == config.orientation) {
                val canvas = holder.lockCanvas()
                if (canvas != null) try {
                    val bitmap = BitmapFactory.decodeFile(path)
                    if (bitmap != null) {
                        val m = resources.displayMetrics
                        val sw = m.widthPixels
                        val sh = m.heightPixels + 180
                        // Example for a 1080×2220 screen (sh becomes 2400) and a 1000×1000 bitmap:
                        // scale = max(1.08, 2.4) = 2.4. The bitmap is drawn at 2400×2400 with x =
                        // (1080-2400)/2 = -660 and y = 0.
                        val scale = maxOf(sw.toFloat() / bitmap.width, sh.toFloat() / bitmap.height)
                        val dw = Math.round(bitmap.width * scale)
                        val dh = Math.round(bitmap.height * scale)
                        canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, dw, dh, true), ((sw - dw) / 2).toFloat(), ((sh - dh) / 2).toFloat(), null)
                    }
                } catch (e: Exception) { e.printStackTrace() } finally { holder.unlockCanvasAndPost(canvas) }
            } else {
                val canvas = holder.lockCanvas()
                if (canvas != null) try {
                    val bitmap = BitmapFactory.decodeFile(path)
                    if (bitmap != null) {
                        val m = resources.displayMetrics
                        // Example for a 2400×1080 landscape screen and a 1000×2000 bitmap: scale =
                        // max(1080/1000, 2400/2000) = 1.2, giving 1200×2400. After rotation that
                        // becomes 2400×1200, which covers the screen from 0,0.
                        val scale = maxOf(m.heightPixels.toFloat() / bitmap.width, m.widthPixels.toFloat() / bitmap.height)
                        val dw = Math.round(bitmap.width * scale)
                        val dh = Math.round(bitmap.height * scale)
                        val scaled = Bitmap.createScaledBitmap(bitmap, dw, dh, true)
                        val rotated = Bitmap.createBitmap(scaled, 0, 0, dw, dh, Matrix().apply { postRotate(-90f, dw/2f, dh/2f) }, true)
                        canvas.drawBitmap(rotated, 0f, 0f, null)
                    }
                } catch (e: Exception) { e.printStackTrace() } finally { holder.unlockCanvasAndPost(canvas) }
            }
        }

        /**
         * Does nothing without a player, with a null or invalid surface, or when that surface is
         * already attached; otherwise it binds the surface and records it.
         */
        fun attachSurface(surface: Surface?) {
            val player = mediaPlayer ?: return
            if (surface == null || !surface.isValid || playerSurface == surface) return
            player.setSurface(surface)
            playerSurface = surface
        }

        /**
         * Starts a HandlerThread and builds the renderer on it, blocking the caller meanwhile.
         * Returns true only if construction, start, onSurfaceCreated and bindSurface all
         * succeeded. rendererSurface can still be null after a timeout, so the caller checks it
         * separately.
         */
        private fun initRenderer(holder: SurfaceHolder): Boolean {
            val thread = HandlerThread("GLWallpaperThread")
            thread.start()
            renderThread = thread
            renderHandler = Handler(thread.looper)
            // done and result are written on the render thread before the synchronized block in
            // finally, so reading them under the same monitor here sees them.
            val latch = Object()
            var result = false
            var done = false
            renderHandler?.post {
                try {
                    val r = GLWallpaperRenderer(this@MagicPicWallpaper)
                    r.start()
                    // Stores the texture surface and wakes the waiter, which re-checks its loop
                    // condition.
                    r.setOnTextureReadyListener { surface ->
                        rendererSurface = surface
                        synchronized(latch) { latch.notifyAll() }
                    }
                    r.onSurfaceCreated()
                    r.bindSurface(holder.surface, holder.surfaceFrame.width(), holder.surfaceFrame.height())
                    renderer = r
                    result = true
                } catch (e: Exception) {
                    e.message
                } finally {
                    // ✅ 无论成功还是失败都释放锁，防止永久阻塞
                    synchronized(latch) { done = true; latch.notifyAll() }
                }
            }
            // Waits until setup has finished and, on success, the texture is ready, for at most
            // 3000 ms. After a timeout the result may still be false.
            synchronized(latch) {
                try {
                    val end = SystemClock.uptimeMillis() + 3000
                    // The loop exits on failure (done and not result), on success once the surface
                    // exists, or at the deadline. Re-checking after every wake-up covers spurious
                    // or early notifies.
                    while (!(done && (!result || rendererSurface != null))) {
                        val left = end - SystemClock.uptimeMillis()
                        if (left <= 0) break
                        latch.wait(left)
                    }
                } catch (_: Exception) {}
            }
            return result
        }

        /**
         * Posts release to the render thread and waits up to 3 s, then clears the fields and quits
         * the thread even if the wait timed out.
         */
        fun releaseRenderer() {
            // 在渲染线程上同步销毁渲染器，最多等待 3 秒
            renderHandler?.let { handler ->
                renderer?.let { r ->
                    val latch = Object()
                    var done = false
                    handler.post {
                        try {
                            r.release()
                        } finally {
                            synchronized(latch) { done = true; latch.notifyAll() }
                        }
                    }
                    // If release already finished before this point, done is true and the wait is
                    // skipped, so a notify that came earlier is not missed.
                    synchronized(latch) { try { if (!done) latch.wait(3000) } catch (_: Exception) {} }
                }
            }
            renderer = null
            rendererSurface = null

            // 以安全的方式退出线程
            renderThread?.let {
                it.quitSafely()
                renderThread = null
                renderHandler = null
            }
        }

        /**
         * Does nothing without a handler, without a renderer, or when a loop is already running.
         * Each pass calls renderFrame, whose result tells whether a new frame arrived, and then
         * reposts itself after 16 ms.
         */
        fun startRenderLoop() {
            val handler = renderHandler ?: return
            if (renderer == null) return
            if (renderLoopRunning) return
            renderLoopRunning = true
            idleFrameCount = 0
            renderFrameReady = false

            renderLoopTask = object : Runnable {
                override fun run() {
                    if (!renderLoopRunning) return
                    val r = renderer
                    if (r == null) return

                    // An exception counts as a pass without a new frame.
                    val frameUpdated = try {
                        r.renderFrame()
                    } catch (e: Exception) {
                        e.message
                        false
                    }
                    if (frameUpdated) {
                        renderFrameReady = true
                        idleFrameCount = 0
                    } else if (!renderFrameReady && isVisible && mediaPlayer != null && prepared && ++idleFrameCount >= MAX_IDLE_FRAMES) {
                        Handler(Looper.getMainLooper()).post {
                            // Visibility and prepared are checked again on the main thread because
                            // they may change between the post and the run.
                            if (isVisible && prepared) {
                                try {
                                    mediaPlayer?.start()
                                } catch (_: Exception) {
                                }
                            }
                        }
                        // The loop keeps running and tries again after another MAX_IDLE_FRAMES
                        // idle frames.
                        idleFrameCount = 0
                    }
                    if (renderLoopRunning) {
                        renderHandler?.postDelayed(this, 16)
                    }
                }
            }
            handler.post(renderLoopTask!!)
        }

        fun stopRenderLoop() {
            // A pass that is already running sees the cleared flag and does not repost;
            // removeCallbacks drops the one that is queued.
            renderLoopRunning = false
            renderLoopTask?.let { task ->
                renderHandler?.removeCallbacks(task)
            }
        }

        /**
         * Does nothing if a player exists. It picks the rotation, drops any old renderer, then
         * creates the player and binds its output before setDataSource and prepareAsync. Any
         * exception releases the half-built player.
         */
        fun startPlayer() {
            if (mediaPlayer != null) return
            try {
                val path = prefs?.getString("flutter.magicpath", "0") ?: "0"
                rotation = getVideoRotation(path)

                // 需要旋转 270° 时（非平板上的横屏视频）走 GL 路径做旋转补偿
                useGlRenderer = (rotation != 0)
                prepared = false

                releaseRenderer()
                mediaPlayer = MediaPlayer()
                playerSurface = null

                // GL 初始化失败或未拿到渲染器的 Surface 时，回退为直接绑定壁纸 Surface
                if (useGlRenderer) {
                    // initRenderer blocks this thread for up to 3 s.
                    if (initRenderer(surfaceHolder)) {
                        if (rendererSurface != null) {
                            attachSurface(rendererSurface)
                        } else {
                            useGlRenderer = false
                            attachSurface(surfaceHolder.surface)
                        }
                    } else {
                        useGlRenderer = false
                        attachSurface(surfaceHolder.surface)
                    }
                } else {
                    attachSurface(surfaceHolder.surface)
                }

                mediaPlayer?.run {
                    setDataSource(path)
                    // Looping is off; the completion listener restarts playback itself, and only
                    // while visible and allowed by "canplaysuo".
                    isLooping = false
                    // The player starts muted; the prepared listener settles the real volume.
                    setVolume(0f, 0f)
                    setOnPreparedListener(MediaPlayer.OnPreparedListener {
                        // 确保绑定成功后再开始播放和更新音量
                        attachSurface(playerSurface ?: surfaceHolder.surface)
                        updateVolume()
                        // 如果不是 Wallsy 模式，确保起始音量为 0
                        if (prefs?.getString("flutter.iswallsy", "0") != "1") {
                            setVolume(0f, 0f)
                        }
                        prepared = true
                        if (isVisible && prefs?.getBoolean("canplaysuo", true) != false) {
                            start()
                            if (useGlRenderer) startRenderLoop()
                        }
                    })
                    setOnCompletionListener(MediaPlayer.OnCompletionListener {
                        if (isVisible && prefs?.getBoolean("canplaysuo", true) != false) {
                            start()
                            if (useGlRenderer) startRenderLoop()
                        }
                    })
                    setOnErrorListener({ mp, what, extra ->
                        // A player that never got prepared would fail the same way again; it is
                        // rebuilt when the wallpaper next becomes visible.
                        val wasPrepared = prepared
                        releasePlayer()
                        if (wasPrepared) startPlayer()
                        true
                    })
                    prepareAsync()
                }
            } catch (e: Exception) {
                e.message
                releasePlayer()
            }
        }

        /**
         * Tablets always get 0. Otherwise a video displayed wider than tall gets 270: 1920×1080
         * with rotation 0 gives 270, while 1920×1080 with rotation 90 is displayed 1080×1920 and
         * gives 0. Any metadata or parse failure yields 0.
         */
        private fun getVideoRotation(path: String): Int {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                val rot = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
                val isTab = isTabletScreen()
                if (isTab) return 0
                return if (if (rot == 90 || rot == 270) height > width else width > height) 270 else 0
            } catch (_: Exception) { return 0 } finally { try { retriever.release() } catch (_: Exception) {} }
        }

        /**
         * Any one of the three tests is enough. A 1080×2400 screen at density 2.75 has a shortest
         * side of about 393 dp, so it counts as a tablet only if the configuration says otherwise.
         */
        private fun isTabletScreen(): Boolean {
            val config = resources.configuration
            val metrics = resources.displayMetrics
            val isLarge = (config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
            val density = if (metrics.density > 0f) metrics.density else 1f
            val shortestPixels = minOf(metrics.widthPixels, metrics.heightPixels) / density
            return config.smallestScreenWidthDp >= 600 || shortestPixels >= 600 || isLarge
        }

        /**
         * The render loop is stopped and prepared cleared first, so neither the stall retry nor
         * the visibility code calls start() on this player. mediaPlayer is nulled even when
         * release throws, so startPlayer can rebuild it.
         */
        fun releasePlayer() {
            stopRenderLoop()
            prepared = false
            mediaPlayer?.let {
                try {
                    if (it.isPlaying) {
                        it.stop()
                    }
                    it.setSurface(null)
                    playerSurface = null
                    it.release()
                } catch (e: Exception) {
                    e.message
                }
                mediaPlayer = null
            }
        }

        /**
         * Volume is muted when hidden or when "flutter.iswallsy" is not "1". Otherwise both
         * channels take "flutter.soundProgresstmbiz" parsed as a float; a stored "0.3" gives
         * setVolume(0.3, 0.3), and a missing or unparsable value gives 0.6.
         */
        fun updateVolume() {
            val player = mediaPlayer ?: return
            val sw = prefs?.getString("flutter.iswallsy", "0") == "1"
            val factor = if (sw) VOLUME_FACTOR else 0f
            var user = 0.6f
            try {
                user = prefs?.getString("flutter.soundProgresstmbiz", "0.6")?.toFloat() ?: 0.6f
            } catch (_: Exception) { }
            if (!isVisible) {
                player.setVolume(0f, 0f)
                return
            }
            if (factor == VOLUME_FACTOR) {
                player.setVolume(user, user)
            } else {
                player.setVolume(0f, 0f)
            }
        }

        /**
         * When visible, a missing player is built and starts itself once prepared, and an
         * unprepared one is left to its listener. A prepared player gets its volume set and
         * starts. When hidden, the render loop stops and a prepared player is paused and muted.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            val path = prefs?.getString("flutter.magicpath", "0") ?: "0"
            if (!isVideoSource(path)) return
            if (visible) {
                if (mediaPlayer == null) {
                    startPlayer()
                    return
                }
                if (!prepared) return
                updateVolume()
                if (prefs?.getString("flutter.iswallsy", "0") != "1") {
                    mediaPlayer?.setVolume(0f, 0f)
                }
                if (prefs?.getBoolean("canplaysuo", true) != false) {
                    try {
                        mediaPlayer?.start()
                        if (useGlRenderer) startRenderLoop()
                    } catch (e: Exception) { e.message }
                }
            } else {
                stopRenderLoop()
                if (mediaPlayer != null && prepared) {
                    try {
                        if (mediaPlayer?.isPlaying == true) {
                            mediaPlayer?.pause()
                        }
                        mediaPlayer?.setVolume(0f, 0f)
                    } catch (e: Exception) { e.message }
                }
            }
        }

        override fun onTouchEvent(event: MotionEvent) {
            super.onTouchEvent(event)
            val path = prefs?.getString("flutter.magicpath", "0") ?: "0"
            // Only ACTION_DOWN counts as a tap, and only on video wallpapers.
            if (!isVideoSource(path) || event.action != MotionEvent.ACTION_DOWN) return
            val nowMs = System.currentTimeMillis()
            val x = event.x
            val y = event.y
            if (nowMs - lastTapTimeMs < DOUBLE_TAP_WINDOW_MS && abs(x - lastTapX) + abs(y - lastTapY) < DOUBLE_TAP_DISTANCE) {
                tapCount++
            } else {
                tapCount = 1
            }
            lastTapTimeMs = nowMs
            lastTapX = x; lastTapY = y
            // Any pending reset is removed first. With taps at 0 ms and 200 ms close together, the
            // count reaches 2 and the runnable is posted 300 ms later; a third close tap before
            // then removes it and sets the count to 0.
            mainHandler.removeCallbacks(tapResetRunnable)
            if (tapCount == 2) {
                mainHandler.postDelayed(tapResetRunnable, DOUBLE_TAP_WINDOW_MS.toLong())
            } else if (tapCount > 2) { tapCount = 0 }
        }
    }
}
