/*
 * Sends a care action for a square pet, retrying up to three times with one idempotency key, then
 * applies the result locally. On failure it shows the server message, and on code 4006 it also
 * adds the pet to the confirmed-mine set in shared preferences, in view-model state, in the pet
 * list and in the open detail. On success it stores the remaining consumable balance for the
 * action. If the returned care version is accepted against the stored one, it also writes clamped
 * care values into the open detail and caches them.
 */
package com.beldatra.petsjicwu.ui.square

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SquareInteractData
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.CareStateVersionPolicy
import kotlinx.coroutines.delay
import java.util.UUID

internal suspend fun PetSquareViewModel.interactSquarePet(
    squarePetId: String,
    actionType: String,
) {
    val context = this.context
    val authToken = currentAuthToken()
    // Generated once and reused for every attempt, so each retry carries the same key; it also
    // tags the stale-state log line.
    val idempotencyKey = UUID.randomUUID().toString()
    var response: SquareBaseResponse<SquareInteractData>? = null
    // At most three calls are made: failures on attempts 0 and 1 wait 500 ms and 1000 ms, and the
    // third result is kept even if it would still qualify for a retry.
    for (attempt in 0..2) {
        response = ApiService.interactSquarePet(authToken, idempotencyKey, squarePetId, actionType)
        // Retry on code 4008 or a server error, backing off a little longer each time
        val shouldRetry = response.code == 4008 || response.status >= 500
        if (!shouldRetry) {
            break
        }
        if (attempt < 2) {
            delay(500L * (attempt + 1))
        }
    }
    val finalResponse = response ?: return
    val data = finalResponse.data
    if (finalResponse.code != 0 || data == null) {
        if (finalResponse.code == 4006) {
            val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            if (squarePetId.isNotBlank()) {
                val confirmed = prefs.getStringSet("kky_confirmed_my_square_pet_ids", emptySet()).orEmpty().toMutableSet()
                // add returns false when the id is already in the set, so preferences and state
                // are only rewritten the first time.
                if (confirmed.add(squarePetId)) {
                    prefs.edit().putStringSet("kky_confirmed_my_square_pet_ids", confirmed).apply()
                    _confirmedMyPetIds.value = confirmed
                    updateSquarePets { pet ->
                        if (pet.squarePetId == squarePetId) pet.copy(isConfirmedMyPet = true) else pet
                    }
                    _detail.value?.takeIf { it.squarePetId == squarePetId }?.let { current ->
                        _detail.value = current.copy(
                            isConfirmedMyPet = true,
                        )
                    }
                }
            }
        }
        Toast.makeText(context, finalResponse.msg, Toast.LENGTH_SHORT).show()
        return
    }
    Toast.makeText(context, finalResponse.msg, Toast.LENGTH_SHORT).show()
    val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    // Any other action type updates no balance.
    when (actionType) {
        "FEED" -> prefs.edit().putInt("kky_consumable_food", data.remainingAssetBalance).apply()
        "HEAL" -> prefs.edit().putInt("kky_consumable_medicine", data.remainingAssetBalance).apply()
        "BATH" -> prefs.edit().putInt("kky_consumable_soap", data.remainingAssetBalance).apply()
    }
    _detail.value?.takeIf { it.squarePetId == squarePetId }?.let { current ->
        val careVersionKey = "kky_square_care_version_$squarePetId"
        val currentVersion = prefs.getLong(careVersionKey, 0L)
        // Negative versions from the server are treated as 0 before the comparison.
        val serverCareVersion = data.careStateVersion.takeIf { it >= 0L } ?: 0L
        // Ignore care states older than the one already stored
        val isFreshState = CareStateVersionPolicy().accepts(serverCareVersion, currentVersion)
        if (!isFreshState) {
            Log.i(
                "PetSquare",
                "跳过旧广场照护状态 squarePetId=$squarePetId incoming=$serverCareVersion known=$currentVersion requestId=$idempotencyKey",
            )
            // This return leaves interactSquarePet itself, not just the let block, so the detail
            // and cache stay unchanged.
            return
        }
        // Each value is clamped to 0..100, so an update of 120 becomes 100 and -5 becomes 0.
        val updated = current.copy(
            fullness = data.updatedFullness.coerceIn(0, 100),
            cleanliness = data.updatedCleanliness.coerceIn(0, 100),
            healthValue = data.updatedHealthValue.coerceIn(0, 100),
            hasServerCareState = true,
        )
        // Storing the larger of the two versions keeps the stored version from ever moving
        // backwards.
        prefs.edit().putLong(careVersionKey, maxOf(serverCareVersion, currentVersion)).apply()
        _detail.value = updated
        cacheCareState(prefs, updated)
    }
}
