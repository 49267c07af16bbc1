/*
 * Asks the view model to abandon an adopted pet, then acts on the result. On success it adds one
 * to a stored abandon count and saves the trimmed reason, clears the dialog, reason and selection,
 * and forces a pet refresh. On failure it shows the error message. submitting is only cleared
 * here, on both outcomes.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.local.entity.PetEntity

internal suspend fun abandonPet(
    viewModel: HomeViewModel,
    token: String,
    pet: PetEntity,
    submitting: MutableState<Boolean>,
    preferences: SharedPreferences,
    historyCount: Int,
    context: Context,
    reason: MutableState<String>,
    dialogOpen: MutableState<Boolean>,
    selectedPet: MutableState<PetEntity?>,
) {
    viewModel.abandonAdoptedPet(token, pet.id)
        .onSuccess { message ->
            submitting.value = false
            // The count is historyCount plus one, so 2 is saved as 3. The current time in the
            // reason key keeps repeat abandons of the same pet from overwriting each other.
            preferences.edit()
                .putInt("kky_abandon_pet_count", historyCount + 1)
                .putString("kky_abandon_reason_${pet.id}_${System.currentTimeMillis()}", reason.value.trim())
                .apply()
            Toast.makeText(
                context,
                message.ifBlank { "已和 ${pet.name} 暂时告别" },
                Toast.LENGTH_LONG,
            ).show()
            // The dialog, reason and selection are reset so the next abandon starts empty.
            dialogOpen.value = false
            reason.value = ""
            selectedPet.value = null
            viewModel.refreshPets(context, force = true)
        }
        .onFailure { error ->
            submitting.value = false
            Toast.makeText(context, error.message ?: "弃养失败，请稍后再试", Toast.LENGTH_LONG).show()
        }
}
