/*
 * Loads a pet by asking the view model's repository to refresh that pet id.
 */
package com.beldatra.petsjicwu.ui.detail

suspend fun loadPetTask(viewModel: PetDetailViewModel, petId: String) {
    viewModel.repository.refreshPet(petId)
}
