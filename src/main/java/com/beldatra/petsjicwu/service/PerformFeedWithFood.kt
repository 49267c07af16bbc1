package com.beldatra.petsjicwu.service

import android.widget.Toast
import com.beldatra.petsjicwu.R

private suspend fun performFeedWithFood(
    service: PetFloatingService,
    instance: PetFloatingService.PetInstance,
    foodId: String
) {
    try {
        val beforeState = service.lazyState.value.performCareAction(
            petId = instance.petEntity.id,
            action = "FEED",
            foodId = foodId
        )
        val fullnessBeforeFeed = instance.fullness
        // Server fullness is clamped to 0..100; a response without state keeps the local value
        // from before the feed.
        instance.fullness = beforeState.state?.fullness?.coerceIn(0, 100) ?: fullnessBeforeFeed
        instance.refreshStats()
        Toast.makeText(service, "投喂成功：饱腹感 +25！", Toast.LENGTH_SHORT).show()
        instance.feedContinuous = false
        instance.setStateWithDefaults(PetState.FEED)
        instance.showPhraseForResource(R.array.pet_phrases_feed, forceShow = true)
        instance.recordAffection("FEED")
    } catch (e: Exception) {
        Toast.makeText(service, e.message ?: "投喂失败，请重试", Toast.LENGTH_SHORT).show()
    } finally {
        // In finally, so a failed feed call still clears the feeding flag and another feed can
        // start.
        instance.feeding = false
    }
}
