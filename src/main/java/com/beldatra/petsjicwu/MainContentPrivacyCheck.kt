/*
 * Reads a stored privacy-consent flag and, when it is not true, restarts the app at the splash
 * screen.
 */
package com.beldatra.petsjicwu

import android.content.Context
import android.content.Intent

/**
 * 检查隐私协议是否已同意，未同意则拉起 SplashActivity
 */
internal fun checkPrivacyAgreed(context: Context) {
    val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    // A missing key defaults to false, so a first launch counts as not agreed.
    val agreed = prefs.getBoolean("privacy_agreed", false)
    if (!agreed) {
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
