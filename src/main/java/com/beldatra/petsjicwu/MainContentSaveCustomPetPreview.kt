/*
 * Saves a custom pet locally, then selects it by id and switches to the preview page, leaving any
 * source state untouched.
 */
package com.beldatra.petsjicwu

import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService

internal suspend fun saveCustomPetToPreview(
    application: PetApplication,
    customPet: ApiService.CustomPetInfo,
    previewPetKeyState: MutableState<String>,
    currentPageState: MutableState<String>,
) {
    val petRepository = application.petRepository
    // If the save throws, neither state value changes.
    petRepository.saveCustomPetToLocal(customPet)
    previewPetKeyState.value = customPet.id
    currentPageState.value = "preview"
}
