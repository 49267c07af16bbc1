package com.beldatra.petsjicwu.util

import android.content.Context
import com.google.gson.Gson

/** An app whose notifications a pet can announce; key is its package name. */
data class NotificationPetAppConfig(val key: String, val displayName: String)

/** A contact name (as the notification shows it) and the pet that announces it. */
data class NotificationPetContactSetting(val name: String, val petId: String)

/**
 * One app's setting: on or off, the pet for everyone (blank for none) and the contacts' own pets,
 * which win when their name is in a notification's title or text.
 */
data class NotificationPetAppSetting(
    val enabled: Boolean = false,
    val allPetId: String = "",
    val contacts: List<NotificationPetContactSetting> = emptyList(),
)

/** Notification pet settings, one JSON value per app under kky_notification_pet_<app key>. */
object NotificationPetSettingsStore {
    private val gson = Gson()

    val supportedApps: List<NotificationPetAppConfig> = listOf(
        NotificationPetAppConfig("com.tencent.mm", "\u5fae\u4fe1"),
        NotificationPetAppConfig("com.tencent.mobileqq", "QQ"),
        NotificationPetAppConfig("com.ss.android.ugc.aweme", "\u6296\u97f3"),
        NotificationPetAppConfig("com.smile.gifmaker", "\u5feb\u624b"),
    )

    private fun prefs(context: Context) = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

    /** The stored setting, or the default (off, no pets) when none is stored. */
    fun getSetting(context: Context, appKey: String): NotificationPetAppSetting =
        prefs(context).getString("kky_notification_pet_$appKey", null)
            ?.let { gson.fromJson(it, NotificationPetAppSetting::class.java) }
            ?: NotificationPetAppSetting()

    fun saveSetting(context: Context, appKey: String, setting: NotificationPetAppSetting) {
        prefs(context).edit().putString("kky_notification_pet_$appKey", gson.toJson(setting)).apply()
    }
}
