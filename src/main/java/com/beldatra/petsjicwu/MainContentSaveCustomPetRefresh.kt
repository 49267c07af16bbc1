/*
 * Saves a custom pet locally, then forces the home view model to reload its pets so the new one
 * appears.
 */
package com.beldatra.petsjicwu

import android.content.Context
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.home.HomeViewModel

internal suspend fun saveCustomPetAndRefresh(
    application: PetApplication,
    customPet: ApiService.CustomPetInfo,
    homeViewModel: HomeViewModel,
    context: Context,
) {
    val petRepository = application.petRepository
    petRepository.saveCustomPetToLocal(customPet)
    // force = true asks for a reload even if the pets were already loaded.
    homeViewModel.refreshPets(context, force = true)
}
