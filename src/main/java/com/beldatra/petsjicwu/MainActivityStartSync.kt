/*
 * Passes startup pet syncing to the application-wide pet repository.
 */
package com.beldatra.petsjicwu

internal suspend fun syncPetsOnStart(application: PetApplication) {
    application.petRepository.syncPets()
}
