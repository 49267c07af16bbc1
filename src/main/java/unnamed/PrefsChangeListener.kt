/*
 * Routes shared-preference changes to one of two targets fixed by the constructor: a wallpaper
 * video engine or a floating pet instance. For the engine it reacts only to the wallpaper path,
 * its version, and keys starting with flutter.iswallsy. For the pet it compares the key with keys
 * built from the pet id. Pet work is posted to the pet's handler and wallpaper reloads to the main
 * looper, while volume and playback changes run on the calling thread.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.service.MagicPicWallpaper
import com.beldatra.petsjicwu.service.PetFloatingService
import com.beldatra.petsjicwu.service.PetState

class PrefsChangeListener private constructor(
    val caseId: Int,
    val target: Any,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The wallpaper argument is not stored. Only the engine is kept.
     */
    constructor(engine: MagicPicWallpaper.VideoEngine, wallpaper: MagicPicWallpaper) :
        this(0, engine)

    constructor(instance: PetFloatingService.PetInstance) :
        this(1, instance)

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        when (caseId) {
            0 -> {
                // case 0 — VideoEngine
                val engine = target as MagicPicWallpaper.VideoEngine
                // A null key matches nothing here.
                if (key != null && (key == "flutter.magicpath" || key == "flutter.magicpath_version" ||
                        key.startsWith("flutter.iswallsy", false))) {
                    // Keys such as flutter.iswallsy2 pass the prefix test above but match no
                    // branch, so they are ignored.
                    when (key) {
                        "flutter.magicpath", "flutter.magicpath_version" ->
                            Handler(Looper.getMainLooper()).post(VideoEngineRunnable(engine, 2))
                        "flutter.iswallsy" -> {
                            engine.updateVolume()
                        }
                        "flutter.iswallsy1" -> {
                            // Playback restarts only when iswallsy1 reads "1" (the default when
                            // unset) and a player exists and is not playing. A start failure is
                            // ignored.
                            val prefs = engine.prefs
                            if (prefs?.getString("flutter.iswallsy1", "1") == "1" &&
                                engine.mediaPlayer != null && !engine.mediaPlayer!!.isPlaying) {
                                try { engine.mediaPlayer?.start() } catch (_: Exception) {}
                            }
                        }
                    }
                }
            }
            else -> {
                // case 1 — PetInstance
                val instance = target as PetFloatingService.PetInstance
                val petEntity: PetEntity = instance.pet
                val handler = instance.handler
                // Both the asset-id key and the plain config key for this pet's collapse action
                // trigger a redraw. For pet id 7, kky_pet_action_config_7_collapse matches.
                if (key == "kky_pet_action_config_asset_id_" + petEntity.id + "_collapse" ||
                    key == "kky_pet_action_config_" + instance.pet.id + "_collapse") {
                    // The collapsed check runs inside the posted block, so it sees the state at
                    // the time the block runs.
                    handler.post { if (instance.isCollapsed) instance.renderCollapsedAction() }
                }
                if (key == "kky_pet_action_config_asset_ids_" + instance.pet.id + "_idle" ||
                    key == "kky_pet_action_config_asset_id_" + instance.pet.id + "_idle" ||
                    key == "kky_pet_action_config_" + instance.pet.id + "_idle") {
                    // The idle animation is refreshed only if the pet is idle when the posted
                    // block runs. Any of the three idle key forms triggers it.
                    handler.post { if (instance.state == PetState.IDLE) instance.refreshAnimation() }
                }
                // Either cleanliness key first updates cleanliness and then refreshes the stats
                // panel, in the same posted block.
                if (key == instance.cleanlinessKey || key == instance.cleanedAtKey) {
                    handler.post {
                        instance.updateCleanliness()
                        instance.refreshStatsPanel()
                    }
                }
            }
        }
    }
}
