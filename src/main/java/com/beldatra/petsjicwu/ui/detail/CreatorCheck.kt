/*
 * Checks whether the current user created the pet with this ID by fetching the user's custom pet
 * list. The fetch runs at most once every five minutes per pet, throttled by a timestamp stored in
 * SharedPreferences. On a match it sets the shared creator state to true. The same edit also
 * caches each listed pet's platform ID and creator flag.
 */
package com.beldatra.petsjicwu.ui.detail

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService

/**
 * 检查宠物创建者权限。
 *
 * @property petId 宠物ID
 * @property prefs 本地偏好
 * @property token 用户令牌
 * @property creatorState 创建者状态
 */
internal class CreatorCheck(
    private val petId: String,
    private val prefs: SharedPreferences,
    private val token: String,
    private val creatorState: MutableState<Boolean>
) {
    /**
     * 查询当前用户是否创建了这只宠物
     */
    suspend operator fun invoke() {
        val key = "kky_custom_pet_author_checked_at_$petId"
        val now = System.currentTimeMillis()
        val lastChecked = prefs.getLong(key, 0L)

        // The timestamp is read before this return. A state that is already true, or an empty
        // token, skips the network call.
        if (creatorState.value || token.isEmpty()) return

        // 每 5 分钟最多查询一次创建者列表
        val shouldCheck = now - lastChecked > 5 * 60 * 1000L
        // On first use lastChecked is 0, so any current time exceeds 300000 ms and the list is
        // fetched.
        if (!shouldCheck) return

        try {
            val customList = ApiService.getCustomPetList(token)
            val commit = prefs.edit().putLong(key, now)

            customList.forEach { item ->
                item.petInfo?.let { pet ->
                    // 缓存是否为创建者
                    commit.putString("kky_custom_pet_author_${pet.id}", pet.platformId ?: "")
                    commit.putBoolean("kky_is_custom_pet_creator_${pet.id}", true)

                    // 匹配当前详情页宠物ID
                    if (pet.id == petId) {
                        creatorState.value = true
                    }
                }
            }
            // The timestamp is saved only here, so a failed fetch leaves it unchanged and the next
            // call retries.
            commit.apply()

        } catch (e: Exception) {
            Log.e(
                "PetDetailScreen",
                "Failed to fetch custom pets list for creator verification: ${e.message}",
                e
            )
        }
    }
}
