/*
 * Fetches user info using an id read from the FlutterSharedPreferences store and the device's
 * ANDROID_ID. The same prefs are handed to RefreshConsumableBalancesCallback. A blank token or a
 * missing stored id ends the function without a request.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.provider.Settings
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.delay

internal suspend fun finishConsumablePaymentSuccess(
    context: Context,
    token: String
) {
    // Wait briefly, then refresh the cached consumable balances from the user info.
    delay(1500)
    if (token.isBlank()) return

    val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    val kkyUserId = prefs.getString("kky_platform_id", "") ?: ""
    if (kkyUserId.isBlank()) return

    // A null ANDROID_ID falls back to a fixed placeholder id.
    val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        ?: "android_device"

    ApiService.getUserInfo(
        kkyUserId,
        token,
        deviceId,
        RefreshConsumableBalancesCallback(prefs)
    )
}
