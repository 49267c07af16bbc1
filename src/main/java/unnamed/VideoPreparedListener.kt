/*
 * Once the player is prepared, marks the engine prepared. It then passes the video size to the GL
 * render handler or attaches the surface directly, and starts playback when the wallpaper is
 * visible and playback is allowed.
 */
package unnamed

import android.media.MediaPlayer
import com.beldatra.petsjicwu.service.MagicPicWallpaper

class VideoPreparedListener(
    val engine: MagicPicWallpaper.VideoEngine,
    wallpaper: MagicPicWallpaper,
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
        val engine = this.engine
        // The flag is set before surface setup, so it stays true even if that setup throws.
        engine.prepared = true
        try {
            if (engine.useGlRenderer && engine.renderer != null) {
                val videoWidth = player.videoWidth
                val videoHeight = player.videoHeight
                engine.renderHandler?.post(VideoSizeRunnable(engine, videoWidth, videoHeight))
            } else {
                player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                engine.attachSurface(engine.getSurfaceHolder().surface)
            }
        } catch (e: Exception) {
            // Surface setup errors are swallowed, and playback still proceeds below.
            e.message
        }
        if (engine.isVisible()) {
            val prefs = engine.prefs
            // Missing preferences count as permission to play.
            if (prefs == null || prefs.getBoolean("canplaysuo", true)) {
                engine.updateVolume()
                val prefs2 = engine.prefs
                // Sound stays on only when flutter.iswallsy is "1". Unset defaults to "0", which
                // mutes.
                if (prefs2?.getString("flutter.iswallsy", "0") != "1") {
                    player.setVolume(0f, 0f)
                }
                player.start()
                // The render loop starts only in GL mode.
                if (engine.useGlRenderer) {
                    engine.startRenderLoop()
                }
            }
        }
    }
}
