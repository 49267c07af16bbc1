/*
 * Suspends to load the latest local copy of the pet, then either calls onAdopt or sets one of the
 * shared dialog flags to true. The dialog flags are only ever set to true here.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beldatra.petsjicwu.data.local.entity.PetEntity

/** 通用领养流程编排 */
internal suspend fun adoptPet(
    viewModel: HomeViewModel,
    petId: String,
    context: Context,
    quota: Int,
    onAdopt: (String) -> Unit,
    pets: State<List<PetEntity>>,
    selectedPet: MutableState<PetEntity?>,
    showAdoptedDialog: MutableState<Boolean>,
    adoptedPets: State<List<PetEntity>>,
    showQuotaDialog: MutableState<Boolean>
) {
    // 读取最新的宠物数据
    val latestPet = viewModel.ensureLatestPetLocal(petId)
    // A missing pet ends the flow after a toast, so onAdopt never runs.
    if (latestPet == null) {
        Toast.makeText(context, "宠物信息加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
        return
    }

    // 仅在本地图片路径为空时做领养检查，否则直接回调
    if (latestPet.localImagePath.isNullOrBlank()) {
        val alreadyInList = pets.value.any { it.id == petId }
        if (alreadyInList) {
            onAdopt(petId)
            return
        }

        // The pet is stored in selectedPet along with the flag, so the adopted dialog has a pet to
        // show.
        if (latestPet.isAdopted) {
            selectedPet.value = latestPet
            showAdoptedDialog.value = true
            return
        }

        // Only adopted pets flagged occupiesAdoptionQuota count. For example, with quota 3 and
        // three such pets, 3 >= 3 opens the quota dialog.
        val used = adoptedPets.value.count { it.occupiesAdoptionQuota }
        if (used >= quota) {
            showQuotaDialog.value = true
            return
        }
    }

    onAdopt(petId)
}
