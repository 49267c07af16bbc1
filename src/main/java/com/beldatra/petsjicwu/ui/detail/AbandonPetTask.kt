/*
 * Asks the view model to abandon an adopted pet, then clears the loading flag and reports the
 * outcome in a long toast. On success it stores a higher abandon count and the trimmed reason,
 * resets the submit and reason states and calls onDone. On failure it only shows the error
 * message, or a default text.
 */
package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast

internal class AbandonPetTask(
    private val viewModel: PetDetailViewModel,
    private val accessToken: String,
    private val petId: String,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val prefs: SharedPreferences,
    private val abandonCount: Int,
    private val context: Context,
    private val onDone: () -> Unit,
    private val reasonState: androidx.compose.runtime.MutableState<String>,
    private val petNameText: String,
    private val submitState: androidx.compose.runtime.MutableState<Boolean>
) {
    suspend fun run() {
        val result = viewModel.abandonAdoptedPet(accessToken, petId)
        // This runs before either branch, so loading stops whether the call succeeds or fails.
        loadingState.value = false
        result.onSuccess { abandonResultText ->
            val nextCount = abandonCount + 1
            prefs.edit().putInt("kky_abandon_pet_count", nextCount)
                .putString(
                    "kky_abandon_reason_" + petId + "_" + System.currentTimeMillis(),
                    reasonState.value.trim()
                )
                .apply()
            Toast.makeText(
                context,
                if (abandonResultText.isBlank()) "已和 $petNameText 暂时告别" else abandonResultText,
                Toast.LENGTH_LONG
            ).show()
            submitState.value = false
            reasonState.value = ""
            onDone()
        }.onFailure { throwable ->
            Toast.makeText(
                context,
                throwable.message ?: "弃养失败，请稍后再试",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
