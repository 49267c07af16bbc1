/*
 * A Runnable that asks the view model to load the pet with this id.
 */
package com.beldatra.petsjicwu.ui.detail

internal class PetLoader(
    private val viewModel: PetDetailViewModel,
    private val petId: String
) : Runnable {
    override fun run() { viewModel.loadPet(petId) }
}
