package com.beldatra.petsjicwu.ui.home

import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.local.entity.PetEntity

internal class PetSelectAction(
    val pet: PetEntity,
    val isMember: Boolean,
    val selectedPet: MutableState<PetEntity?>,
    val showAbandonDialog: MutableState<Boolean>,
    val showMemberNotice: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The pet is selected before either dialog opens so the dialog has it; isMember picks the abandon
     * dialog over the member notice.
     */
    override fun invoke() {
        selectedPet.value = pet
        if (isMember) {
            showAbandonDialog.value = true
        } else {
            showMemberNotice.value = true
        }
    }
}
