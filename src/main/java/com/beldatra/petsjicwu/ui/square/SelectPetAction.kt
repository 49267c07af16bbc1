/*
 * Callback that stores one fixed pet in selectedPet, which makes the screen show its remove
 * confirmation.
 */
package com.beldatra.petsjicwu.ui.square

import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.model.SquareListItem

class SelectPetAction(
    private val pet: SquareListItem,
    private val selectedPet: MutableState<SquareListItem?>
) : Function0<Unit> {
    override fun invoke() {
        selectedPet.value = pet
    }
}
