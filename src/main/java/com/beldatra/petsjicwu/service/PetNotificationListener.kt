package com.beldatra.petsjicwu.service

import android.app.Notification
import android.content.Intent
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.beldatra.petsjicwu.util.NotificationPetSettingsStore

/**
 * Reads the notifications of the apps turned on in the notification pet settings and has the
 * chosen pet announce them: a contact's own pet when the contact's name is in the title or text,
 * else the pet for everyone.
 */
class PetNotificationListener : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val app = NotificationPetSettingsStore.supportedApps.firstOrNull { it.key == sbn.packageName } ?: return
        val setting = NotificationPetSettingsStore.getSetting(this, app.key)
        if (!setting.enabled) return
        val extras = sbn.notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty()
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty()
        val contact = setting.contacts.firstOrNull {
            it.name.isNotBlank() && it.petId.isNotBlank() && (title.contains(it.name) || text.contains(it.name))
        }
        val petId = contact?.petId ?: setting.allPetId.takeIf { it.isNotBlank() } ?: return
        val intent = Intent(this, PetFloatingService::class.java)
            .setAction("com.beldatra.petsjicwu.ACTION_NOTIFICATION_WELCOME")
            .putExtra("petId", petId)
            .putExtra("notificationApp", app.displayName)
            .putExtra("notificationContact", contact?.name.orEmpty())
            .putExtra("notificationTitle", title)
            .putExtra("notificationText", text)
        runCatching { startService(intent) }
    }
}
