package com.beldatra.petsjicwu.service

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent

/**
 * Hosts the pets on the lock screen: accessibility overlay windows (type 2032) can only be added
 * through the window manager of a connected accessibility service, so the overlay service takes
 * this service's instance while lock-screen display is on. It reads no events.
 */
class PetAccessibilityService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
        notifyOverlay()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        instance = null
        notifyOverlay()
        super.onDestroy()
    }

    /** The overlay service moves its pets to (or off) this service's windows, when lock-screen display is on. */
    private fun notifyOverlay() {
        if (!getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("pet_show_on_lockscreen", false)) return
        runCatching {
            startService(
                Intent(this, PetFloatingService::class.java)
                    .setAction("com.beldatra.petsjicwu.ACTION_ACCESSIBILITY_STATE_CHANGED")
            )
        }
    }

    companion object {
        @Volatile
        var instance: PetAccessibilityService? = null

        /** Whether the user has turned this service on in the system's accessibility settings. */
        fun isServiceEnabled(context: Context): Boolean {
            val enabled = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            ) ?: return false
            val self = ComponentName(context, PetAccessibilityService::class.java)
            return enabled.split(':').any { ComponentName.unflattenFromString(it.trim()) == self }
        }
    }
}
