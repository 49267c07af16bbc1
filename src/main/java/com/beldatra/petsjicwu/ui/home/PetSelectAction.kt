package com.beldatra.petsjicwu.ui.home

import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.local.entity.PetEntity

internal class PetSelectAction(
    val pet: PetEntity,
    val ready: Boolean,
    val selectedPet: MutableState<PetEntity?>,
    val openUseDialog: MutableState<Boolean>,
    val openDownloadDialog: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The pet is selected before either dialog opens so the dialog has it; ready picks the use
     * dialog over download.
     */
    override fun invoke() {
        selectedPet.value = pet
        if (ready) {
            openUseDialog.value = true
        } else {
            openDownloadDialog.value = true
        }
    }
}
