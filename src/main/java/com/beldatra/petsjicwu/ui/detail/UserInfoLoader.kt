package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.content.SharedPreferences

/**
 * Runnable that fetches the user's info and hands it to UserInfoSaver with the food, bath ticket
 * and treatment card states.
 */
internal class UserInfoLoader(
    private val userToken: String?,
    private val platformId: String,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val foodState: androidx.compose.runtime.MutableState<Int>,
    private val bathState: androidx.compose.runtime.MutableState<Int>,
    private val treatmentState: androidx.compose.runtime.MutableState<Int>
) : Runnable {
    override fun run() {
        // Without a platform id or token no request is sent and no callback runs, so the states stay as
        // they were.
        if (platformId.isEmpty() || userToken.isNullOrEmpty()) return
        // Falls back to a fixed device id when ANDROID_ID is unavailable
        val androidId = android.provider.Settings.Secure.getString(
            context.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        ) ?: "android_device"
        com.beldatra.petsjicwu.data.remote.ApiService.getUserInfo(
            platformId,
            userToken,
            androidId,
            UserInfoSaver(prefs, foodState, bathState, treatmentState)
        )
    }
}
