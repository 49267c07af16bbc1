package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.content.SharedPreferences

/**
 * Runnable that fetches user info for a pet and hands the result to UserInfoCallback along with
 * the share, name and loading states.
 */
internal class UserInfoLoader(
    private val petId: String,
    private val userToken: String?,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val shareState: androidx.compose.runtime.MutableState<Any?>,
    private val nameState: androidx.compose.runtime.MutableState<String>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>
) : Runnable {
    override fun run() {
        // Without a pet id or token no request is sent and no callback runs, so the states stay as
        // they were.
        if (petId.isEmpty() || userToken.isNullOrEmpty()) return
        // Falls back to a fixed device id when ANDROID_ID is unavailable
        val androidId = android.provider.Settings.Secure.getString(
            context.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        ) ?: "android_device"
        com.beldatra.petsjicwu.data.remote.ApiService.getUserInfo(
            userToken,
            petId,
            androidId,
            UserInfoCallback(prefs, shareState, nameState, loadingState)
        )
    }
}
