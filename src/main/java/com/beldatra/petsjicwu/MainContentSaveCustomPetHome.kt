/*
 * Saves a custom pet locally, then selects it as the previewed pet, switches to the home page and
 * marks the preview source.
 */
package com.beldatra.petsjicwu

import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService

internal suspend fun saveCustomPetToHome(
    application: PetApplication,
    customPet: ApiService.CustomPetInfo,
    previewPetKeyState: MutableState<String?>,
    currentPageState: MutableState<String>,
    previewSourceState: MutableState<String?>,
) {
    val petRepository = application.petRepository
    // The state updates run only after the save returns; if the save throws, no state changes.
    petRepository.saveCustomPetToLocal(customPet)
    previewPetKeyState.value = customPet.id
    currentPageState.value = "home"
    previewSourceState.value = "preview"
}
