/*
 * Feeds a pet through the repository's care action and updates the floating pet to match. On
 * success the steps run in order: fullness from the server's returned state, the stats panel, a
 * toast, the FEED state, a feed bubble and an affection event. On failure only an error toast is
 * shown.
 */
package com.beldatra.petsjicwu.service

import android.widget.Toast
import com.beldatra.petsjicwu.R
import kotlin.coroutines.cancellation.CancellationException

/** The controller's feed: the repository (with its own login token) feeds the pet on the server. */
internal suspend fun PetFloatingService.PetInstance.performFeedWithFoodFromController(
    token: String
) {
    val instance = this
    try {
        val beforeState = service.repository.performCareAction(
            petId = instance.pet.id,
            action = "FEED"
        )
        val fullnessBeforeFeed = instance.fullness
        // Server fullness is clamped to 0..100, so 130 becomes 100; if the response has no state,
        // the old value is kept.
        instance.fullness = beforeState.state?.fullness?.coerceIn(0, 100) ?: fullnessBeforeFeed
        instance.refreshStatsPanel()
        Toast.makeText(service, "投喂成功：饱腹感 +25！", Toast.LENGTH_SHORT).show()
        instance.feedContinuous = false
        instance.setState(PetState.FEED)
        instance.showRandomBubble(R.array.pet_phrases_feed, true)
        instance.recordAffectionEvent("FEED")
    } catch (e: CancellationException) {
        // Coroutine cancellation is rethrown so it is not reported as a feed failure.
        throw e
    } catch (e: Exception) {
        Toast.makeText(service, e.message ?: "投喂失败，请重试", Toast.LENGTH_SHORT).show()
    } finally {
        // isFeeding is cleared on success, failure and cancellation alike.
        instance.isFeeding = false
    }
}
