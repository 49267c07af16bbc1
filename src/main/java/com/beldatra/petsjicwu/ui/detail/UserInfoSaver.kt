/*
 * Copies a successful user info response into SharedPreferences. The adoption limit defaults to 1
 * when missing and is clamped to at least 0. The consumable balances are also pushed into the
 * three Compose states. Each group is written in its own edit, and an error is ignored, so stored
 * values stay as they were.
 */
package com.beldatra.petsjicwu.ui.detail

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService

/**
 * 用户信息保存回调。
 *
 * @property prefs 本地偏好
 * @property foodState 食物数量
 * @property bathState 沐浴数量
 * @property treatmentState 治疗卡数量
 */
internal class UserInfoSaver(
    private val prefs: SharedPreferences,
    private val foodState: MutableState<Int>,
    private val bathState: MutableState<Int>,
    private val treatmentState: MutableState<Int>
) : ApiService.UserInfoCallback {

    /**
     * 成功获取用户信息
     *
     * @param data 用户信息
     */
    override fun onSuccess(data: ApiService.UserInfoResponse.UserInfoData) {
        // 保存宠物领养上限。
        prefs.edit().putInt("kky_pet_adoption_limit", (data.petAdoptionLimit ?: 1).coerceAtLeast(0))
            .apply()
        // 保存邀请码
        data.inviteCode?.takeIf { it.isNotBlank() }?.let {
            // Only a non-blank invite code is stored; a null or blank code keeps the previous one.
            prefs.edit().putString("kky_invite_code", it).apply()
        }
        // 更新宠物资源
        data.petAssets?.let { assets ->
            val f = assets.foodBalance ?: 0
            // A null balance becomes 0 and overwrites any stored value.
            val s = assets.bathTicketBalance ?: 0
            val m = assets.treatmentCardBalance ?: 0
            // The soap and medicine keys hold the bath ticket and treatment card balances.
            prefs.edit()
                .putInt("kky_consumable_food", f)
                .putInt("kky_consumable_soap", s)
                .putInt("kky_consumable_medicine", m)
                .apply()
            // The states change only when petAssets is present; otherwise they keep their old
            // values.
            foodState.value = f
            bathState.value = s
            treatmentState.value = m
        }
    }

    /**
     * 出现错误
     *
     * @param message 错误信息
     */
    override fun onError(message: String) {
        // 忽略获取失败
    }
}
