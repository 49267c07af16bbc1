/*
 * Loads the signed-in user's custom pets into Compose state, then fills in the invite code. With a
 * token, it fetches the list, stores each pet's author and creator flag in preferences, and picks
 * at most one finished pet for a share prompt. It then requests user info through
 * CustomPetListUserInfoCallback and invite info as a fallback code. A failure to load the list
 * goes to errorState, while failures after the list is shown are ignored. loadingState is set
 * false on return and on any caught exception.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

import androidx.compose.runtime.MutableState

import com.beldatra.petsjicwu.data.remote.ApiService

internal suspend fun loadCustomPetList(
    token: String,
    preferences: SharedPreferences,
    context: Context,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    customPetListState: MutableState<List<ApiService.CustomPetData>>,
    sharePromptPetState: MutableState<ApiService.CustomPetData?>,
    inviteCodeState: MutableState<String>
) {
    // With no token, no request is made and loading ends with a login prompt.
    if (token.isEmpty()) {
        loadingState.value = false
        errorState.value = "请先登录"
        return
    }

    try {
        val petList = ApiService.getCustomPetList(token)
        customPetListState.value = petList
        // One editor batches the author and creator entries with the share-prompt flag below, and
        // none of them is written until its apply call. A null platformId is stored as an empty
        // string.
        val editor = preferences.edit().apply {
            petList.forEach { actualPet ->
                val actualInfo = actualPet.petInfo
                if (actualInfo != null) {
                    putString("kky_custom_pet_author_" + actualInfo.id, actualInfo.platformId ?: "")
                    putBoolean("kky_is_custom_pet_creator_" + actualInfo.id, true)
                }
            }
        }

        // Only the first pet with status 1, details and no stored prompt flag is chosen. Flagging
        // it means each pet id is prompted once, and any others wait for later loads.
        val firstShareablePet = petList.firstOrNull { pet ->
            pet.status == 1 &&
                pet.petInfo != null &&
                !preferences.getBoolean("kky_custom_pet_completion_share_prompted_" + pet.id, false)
        }
        if (firstShareablePet != null) {
            sharePromptPetState.value = firstShareablePet
            editor.putBoolean("kky_custom_pet_completion_share_prompted_" + firstShareablePet.id, true)
        }
        editor.apply()

        // Failures from here on are swallowed, so the loaded list still shows and loading still
        // ends.
        try {
            val platformId = preferences.getString("kky_platform_id", "") ?: ""
            val deviceId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    ?: "android_device"
            if (platformId.isNotBlank()) {
                ApiService.getUserInfo(
                    platformId,
                    token,
                    deviceId,
                    CustomPetListUserInfoCallback(preferences, inviteCodeState)
                )
            }

            val inviteInfo = ApiService.getInviteInfo(token)
            val privateFallbackInviteCode =
                inviteInfo.data?.inviteCode.orEmpty()
            // The fallback applies only if no code is set yet, the status is 200 and the code is
            // non-blank.
            if (inviteCodeState.value.isBlank() &&
                inviteInfo.status == 200 &&
                privateFallbackInviteCode.isNotBlank()
            ) {
                inviteCodeState.value = privateFallbackInviteCode
                preferences.edit().putString("kky_invite_code", privateFallbackInviteCode).apply()
            }
        } catch (_: Exception) {}
        loadingState.value = false
    } catch (e: Exception) {
        // A failure to fetch the list ends here, with the exception message or a fixed fallback
        // text.
        errorState.value = e.message ?: "获取列表失败"
        loadingState.value = false
    }
}
