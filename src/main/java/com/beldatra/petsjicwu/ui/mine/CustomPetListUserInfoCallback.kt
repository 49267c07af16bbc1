package com.beldatra.petsjicwu.ui.mine

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.MutableState

import com.beldatra.petsjicwu.data.remote.ApiService


/**
 * Stores the adoption limit from user info and, when a non-blank invite code arrives, hands it on
 * to LoginResultTask.
 */
internal class CustomPetListUserInfoCallback(
    private val preferences: SharedPreferences,
    private val inviteCodeState: MutableState<String>
) : ApiService.UserInfoCallback {
    override fun onSuccess(data: ApiService.UserInfoResponse.UserInfoData) {
        val privateInviteCode = data.inviteCode ?: ""
        // A missing limit defaults to 1, and negative values are clamped to 0.
        preferences.edit()
            .putInt("kky_pet_adoption_limit", (data.petAdoptionLimit ?: 1).coerceAtLeast(0))
            .apply()
        if (privateInviteCode.isNotBlank()) {
            // Posted to the main looper so the code is set on the main thread, whatever thread
            // calls onSuccess (LoginResultTask's mode 0; that class waits for the splash screen).
            Handler(Looper.getMainLooper()).post {
                inviteCodeState.value = privateInviteCode
                preferences.edit().putString("kky_invite_code", privateInviteCode).apply()
            }
        }
    }

    /**
     * Errors are ignored, so the stored limit and the invite code stay unchanged.
     */
    override fun onError(error: String) = Unit
}
