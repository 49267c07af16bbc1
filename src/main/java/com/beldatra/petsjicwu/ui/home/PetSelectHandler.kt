/*
 * Click callback for one pet. The pet and skipChecks are fixed when it is built, but adoptedPets
 * is read on each click, so the quota count is current. Checks run in order, adopted first and
 * then quota, and each click has exactly one outcome: a dialog flag is set or onSelect runs.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beldatra.petsjicwu.data.local.entity.PetEntity

/**
 * 宠物点击处理：skipChecks 为 true 时直接回调；
 * 否则已领养时弹出已领养提示，领养名额已满时弹出配额提示，其余情况执行选择回调
 */
class PetSelectHandler(
    private val skipChecks: Boolean,
    private val pet: PetEntity,
    private val adoptionQuota: Int,
    private val onSelect: (String) -> Unit,
    private val selectedPet: MutableState<PetEntity?>,
    private val showAdoptedDialog: MutableState<Boolean>,
    private val adoptedPets: State<List<PetEntity>>,
    private val showQuotaDialog: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(petId: String) {
        if (!skipChecks) {
            if (pet.isAdopted) {
                selectedPet.value = pet
                showAdoptedDialog.value = true
            } else {
                // For example, quota 2 with two quota-occupying pets gives 2 >= 2, so the quota
                // dialog opens. A quota of 0 always opens it.
                val quotaCount = adoptedPets.value.count { p: PetEntity -> p.occupiesAdoptionQuota }
                if (quotaCount >= adoptionQuota) {
                    showQuotaDialog.value = true
                } else {
                    // onSelect gets the petId argument, not pet.id.
                    onSelect(petId)
                }
            }
        } else {
            onSelect(petId)
        }
    }
}
