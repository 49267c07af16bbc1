/*
 * Runs one of four operations on a video wallpaper engine, chosen by kind, and reads and changes
 * the engine's player, renderer and preference state directly. Kind 0 starts playback, kind 1
 * restarts the video after two counted taps, and kind 2 tears everything down and rebuilds it
 * through onSurfaceChanged. Any other kind switches from the GL renderer to playing straight onto
 * the surface.
 */
package unnamed

import com.beldatra.petsjicwu.service.MagicPicWallpaper

// 按 kind 在视频壁纸引擎上执行对应操作的任务。
 class VideoEngineRunnable(val engine: MagicPicWallpaper.VideoEngine, val kind: Int) : Runnable {
        override fun run() {
            val engine = this.engine
            if (kind == 0) {
                // A player is started only when the engine is visible and none exists, so repeated
                // runs do not create a second player.
                if (engine.isVisible && engine.mediaPlayer == null) {
                    engine.startPlayer()
                }
            } else if (kind == 1) {
                // Only exactly two counted taps restart the video from the beginning, and the
                // count is reset to 0 afterwards in every case.
                if (engine.tapCount == 2) {
                    val mp = engine.mediaPlayer
                    if (mp != null && engine.prepared) {
                        try {
                            mp.pause()
                            mp.seekTo(0)
                            engine.updateVolume()
                            // Audio is muted unless flutter.iswallsy is exactly "1". A missing
                            // pref defaults to "0", and null prefs give null, so both cases mute.
                            if (engine.prefs?.getString("flutter.iswallsy", "0") != "1") {
                                mp.setVolume(0f, 0f)
                            }
                            mp.start()
                            // The gesture is recorded only after start succeeds, and any exception
                            // skips it and is swallowed.
                            engine.prefs?.edit()?.putBoolean("flutter.has_used_wallpaper_gesture", true)?.apply()
                        } catch (e: Exception) {
                            val msg = e.message
                        }
                    }
                }
                engine.tapCount = 0
            } else if (kind == 2) {
                engine.releasePlayer()
                engine.releaseRenderer()
                engine.movie = null
                // The executor is shut down and dropped before onSurfaceChanged is called with
                // format 0 and the holder's current frame size, so the rebuild starts from a
                // cleared state.
                engine.frameExecutor?.shutdown()
                engine.frameExecutor = null
                val holder = engine.getSurfaceHolder()
                val frame = holder.surfaceFrame
                engine.onSurfaceChanged(holder, 0, frame.width(), frame.height())
            } else {
                val mp = engine.mediaPlayer
                // Acts only while the GL renderer is in use. The flag is cleared before the
                // renderer is released, and the player is then attached to the holder's surface
                // directly.
                if (mp != null && engine.useGlRenderer) {
                    try {
                        engine.stopRenderLoop()
                        engine.useGlRenderer = false
                        engine.releaseRenderer()
                        engine.attachSurface(engine.getSurfaceHolder().surface)
                        if (engine.prepared) {
                            mp.setVideoScalingMode(2)
                            // Playback resumes only when the engine is visible and canplaysuo is
                            // not false, and a missing key or null prefs allows it.
                            if (engine.isVisible && (engine.prefs?.getBoolean("canplaysuo", true) != false)) {
                                engine.updateVolume()
                                if (engine.prefs?.getString("flutter.iswallsy", "0") != "1") {
                                    mp.setVolume(0f, 0f)
                                }
                                mp.start()
                            }
                        }
                    } catch (e: Exception) {
                        val msg = e.message
                    }
                }
            }
        }
    }
