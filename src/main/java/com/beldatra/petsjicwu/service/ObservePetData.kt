/*
 * Keeps the running pets in step with the pets marked selected in the database. Each time the set
 * of selected ids changes, pets that left the set are destroyed and their jobs cancelled, and
 * selectedPetId is cleared if it was one of them. Each newly selected id then gets a monitorPet
 * job on the service scope. An empty set removes the joystick panel and stops the service.
 */
package com.beldatra.petsjicwu.service

import com.beldatra.petsjicwu.data.local.db.PetDatabase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal suspend fun PetFloatingService.observePetData(database: PetDatabase) {
    // Mapping to the set of selected ids with distinctUntilChanged reacts only to pets being put on
    // or taken off the desktop.
    database.petDao().observeAllPets()
        .map { pets -> pets.filter { it.isSelected }.map { it.id }.toSet() }
        .distinctUntilChanged()
        .collect { petIds ->
        val removedIds = (petInstances.keys + petJobs.keys).toList().filterNot { it in petIds }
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
                val petDatabase = PetDatabase.getInstance(this@observePetData)
                petJobs[id] = scope.launch {
                    monitorPet(petDatabase, id)
                }
            }
        }

        if (petIds.isEmpty()) {
            removeJoystickPanel()
            stopSelf()
        } else {
            updateJoystickPanel()
        }
    }
}
