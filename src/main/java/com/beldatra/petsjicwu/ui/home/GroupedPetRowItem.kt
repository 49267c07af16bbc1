/*
 * Draws one row of a lazy list. invoke picks a group by index and lays its pets side by side with
 * equal weight. Each pet counts as adopted when its id is in adoptedList. That flag goes to
 * PetItem and also tells the PetSelectHandler click handler to skip its checks. selectedPet and
 * the dialog flags are shared MutableState that the handlers write.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beldatra.petsjicwu.data.local.entity.PetEntity

/**
 * 分组宠物行：每组宠物横向排列，组内只有一个宠物时用 Spacer 占位
 */
class GroupedPetRowItem(
    private val groups: ArrayList<List<PetEntity>>,
    private val adoptedPets: State<List<PetEntity>>,
    private val adoptionQuota: Int,
    private val onPetClick: (String) -> Unit,
    private val adoptedList: State<List<PetEntity>>,
    private val selectedPet: MutableState<PetEntity?>,
    private val showAdoptedDialog: MutableState<Boolean>,
    private val showQuotaDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be within groups, or this access throws.
        val group = groups[index]
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            group.forEach { pet: PetEntity ->
                val isAdopted = adoptedList.value.any { adopted: PetEntity -> adopted.id == pet.id }
                PetItem(
                    pet = pet,
                    isAdopted = isAdopted,
                    modifier = Modifier.weight(1f),
                    onClick = remember(isAdopted, pet, adoptedPets, adoptionQuota, onPetClick) {
                        PetSelectHandler(
                            skipChecks = isAdopted,
                            pet = pet,
                            adoptionQuota = adoptionQuota,
                            onSelect = onPetClick,
                            selectedPet = selectedPet,
                            showAdoptedDialog = showAdoptedDialog,
                            adoptedPets = adoptedPets,
                            showQuotaDialog = showQuotaDialog
                        )
                    }
                )
            }
            // With weight 1 on each, a lone pet and the Spacer split the row evenly, so the pet
            // takes half the width.
            if (group.size == 1) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
