package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.local.entity.PetEntity

internal class PetAuthCallback(
    val authenticated: Boolean,
    val viewModel: HomeViewModel,
    val context: Context,
    val onLaunchPet: (String) -> Unit,
    val isReady: Boolean,
    val pet: PetEntity,
    val selectedPet: MutableState<PetEntity?>,
    val openUseDialog: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(unlockedCategoryId: String) {
        if (!authenticated) {
            if (isReady) {
                Toast.makeText(context, "正在下载宠物资源，请稍候", Toast.LENGTH_SHORT).show()
                return
            }
            // Selects the pet first so the use dialog has it to show.
            selectedPet.value = pet
            openUseDialog.value = true
        } else {
            // The guide is dismissed before launching with the unlocked category id.
            viewModel.dismissPetDetailGuide(context)
            onLaunchPet(unlockedCategoryId)
        }
    }
}
