/*
 * When a video ends while the wallpaper is visible, playback restarts if flutter.iswallsy1 is "1"
 * (its default), muted unless flutter.iswallsyxunh is "1". Otherwise it stores flutter.iswallsy2
 * as "1" and stops the render loop.
 */
package unnamed

import android.media.MediaPlayer
import com.beldatra.petsjicwu.service.MagicPicWallpaper

class VideoCompletionListener(
    val engine: MagicPicWallpaper.VideoEngine,
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer) {
        val engine = this.engine
        if (!engine.isVisible()) return
        val wallsy1 = engine.prefs?.getString("flutter.iswallsy1", "1") == "1"
        val xunh = engine.prefs?.getString("flutter.iswallsyxunh", "1") == "1"
        if (wallsy1) {
            engine.updateVolume()
            // Muting comes after updateVolume, so it overrides the volume set there.
            if (!xunh) player.setVolume(0f, 0f)
            player.start()
        } else {
            engine.prefs?.edit()?.putString("flutter.iswallsy2", "1")?.apply()
            engine.stopRenderLoop()
        }
    }
}
