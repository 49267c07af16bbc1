package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.local.entity.PetEntity

internal class PetAuthCallback(
    val downloaded: Boolean,
    val viewModel: HomeViewModel,
    val context: Context,
    val onLaunchPet: (String) -> Unit,
    val downloading: Boolean,
    val pet: PetEntity,
    val downloadPet: MutableState<PetEntity?>,
    val showDownloadDialog: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(petId: String) {
        if (!downloaded) {
            if (downloading) {
                Toast.makeText(context, "正在下载宠物资源，请稍候", Toast.LENGTH_SHORT).show()
                return
            }
            // Selects the pet first so the download dialog has it to show.
            downloadPet.value = pet
            showDownloadDialog.value = true
        } else {
            // The guide is dismissed before launching with the pet id.
            viewModel.dismissPetDetailGuide(context)
            onLaunchPet(petId)
        }
    }
}
