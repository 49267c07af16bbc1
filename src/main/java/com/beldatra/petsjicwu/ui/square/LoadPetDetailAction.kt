/*
 * Callback that asks the view model to load one fixed pet's detail; cards run it on tap.
 */
package com.beldatra.petsjicwu.ui.square

import com.beldatra.petsjicwu.data.model.SquareListItem

class LoadPetDetailAction(
    private val viewModel: PetSquareViewModel,
    private val pet: SquareListItem
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadPetDetail(pet)
    }
}
