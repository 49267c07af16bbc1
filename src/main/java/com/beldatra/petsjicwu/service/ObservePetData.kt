package com.beldatra.petsjicwu.service

import com.beldatra.petsjicwu.data.local.db.PetDatabase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal suspend fun PetFloatingService.observePetData(database: PetDatabase, service: PetFloatingService) {
    // Mapping to an id set with distinctUntilChanged reacts only to pets being added or removed.
    database.petDao().observeAllPets()
        .map { pets -> pets.map { it.id }.toSet() }
        .distinctUntilChanged()
        .collect { petIds ->
        val removedIds = petInstances.keys.toList().filterNot { it in petIds }
        removedIds.forEach { id ->
            petInstances[id]?.destroy()
            petInstances.remove(id)
            petJobs[id]?.cancel()
            petJobs.remove(id)
            if (selectedPetId == id) selectedPetId = null
            updateCoverReveal()
        }

        petIds.forEach { id ->
            if (!petJobs.containsKey(id)) {
                val petDatabase = PetDatabase.getInstance(service)
                petJobs[id] = scope.launch {
                    startPetMonitoring(petDatabase, id, service)
                }
            }
        }

        if (petIds.isEmpty()) {
            hideControlPanel()
            stopSelf()
        } else {
            showControlPanel()
        }
    }
}
