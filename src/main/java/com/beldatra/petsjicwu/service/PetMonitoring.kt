/*
 * Keeps one pet's floating instance in step with its database row and asset list. Each distinct
 * emission of either stream yields the pet paired with its resolved assets. An existing instance
 * is updated in place, while a selected pet with no instance gets a new one. Creating an instance
 * needs the overlay permission: lacking it, or hitting a bad window token or security error, shows
 * a toast and stops the whole service.
 */
package com.beldatra.petsjicwu.service

import android.provider.Settings
import android.view.WindowManager
import android.widget.Toast
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.util.CustomPetPackageRules
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PetFloatingService.monitorPet(database: PetDatabase, petId: String) {
    val dao = database.petDao()
    combine(
        dao.observePet(petId).distinctUntilChanged(),
        database.assetDao().getAssetsForPet(petId).distinctUntilChanged()
    ) { pet, assets ->
        pet?.let { it to CustomPetPackageRules.resolveAssets(this, petId, assets) }
    }
        .collect { containerPair ->
            val container = containerPair ?: return@collect

            val updatedPet = container.first
            val activeAssets = container.second
            val instance = petInstances[petId]

            if (instance != null) {
                instance.update(updatedPet, activeAssets)
            } else if (updatedPet.isSelected) {
                // 如果是新激活的桌宠，确保有悬浮窗权限
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "请先开启悬浮窗权限并召唤宠物", Toast.LENGTH_SHORT).show()
                    stopSelf()
                    return@collect
                }
                try {
                    val newInstance = PetInstance(updatedPet, activeAssets)
                    petInstances[petId] = newInstance
                    // Removing the queued payload while reading it means each welcome is shown at
                    // most once.
                    pendingWelcomePayloads.remove(petId)?.let { payload ->
                        newInstance.showNotificationWelcome(payload)
                    }
                    // Cover reveal and the joystick panel are refreshed only after the new
                    // instance is in the map.
                    updateCoverReveal()
                    updateJoystickPanel()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                    Toast.makeText(this, "请先开启悬浮窗权限并召唤宠物", Toast.LENGTH_SHORT).show()
                    stopSelf()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                    Toast.makeText(this, "请先开启悬浮窗权限并召唤宠物", Toast.LENGTH_SHORT).show()
                    stopSelf()
                }
            }
        }
}
