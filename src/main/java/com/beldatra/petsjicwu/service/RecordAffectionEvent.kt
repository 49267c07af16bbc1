/*
 * Records an affection event for a pet in the repository. For FEED and COMPANION_REWARD it then
 * syncs pending affection and refreshes the affection stats.
 */
package com.beldatra.petsjicwu.service

internal suspend fun PetFloatingService.PetInstance.persistAffectionEvent(
    eventType: String
){
    val instance = this
    val repository = service.repository
    val petId=instance.pet.id
    repository.handleAffectionEvent(
        petId = petId,
        eventType = eventType
    )

    // Only these two events sync; FEED also refreshes the daily dialogues before the stats are
    // refreshed.
    if (eventType == "FEED" || eventType == "COMPANION_REWARD")  {
        val synced = repository.syncPendingAffection(petId)
        if (eventType == "FEED") {
            val dialogueUpdated = repository.refreshDailyDialoguesIfNeeded(setOf(petId))
            if (!synced || !dialogueUpdated) {
                // the id is only read here, nothing else is done on failure
                instance.pet.id
            }
        }
        // Runs whether or not the sync or the dialogue refresh succeeded.
        repository.refreshAffectionStats(petId)
    }
}
