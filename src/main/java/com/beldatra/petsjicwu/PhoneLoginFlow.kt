/*
 * Logs in with a phone number and code, stores the returned account id, token, phone and login
 * time, then fetches user info and updates the UI. The callback-based user-info call is wrapped in
 * a suspending coroutine, so the steps run in order. Any exception along the way ends in the catch
 * block: a missing response field, a failed request, or a user-info error. That block clears the
 * submitting flag and shows the exception message.
 */
package com.beldatra.petsjicwu

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 处理手机号登录流程：调用登录接口、缓存凭证、获取并保存用户信息。
 *
 * @param phone 手机号
 * @param code 验证码
 * @param channel 渠道
 * @param authPrefs 保存登录凭证的 SharedPreferences
 * @param activity MainActivity 实例，用于保存用户信息
 * @param guidePrefs 用于写入 has_completed_guide 的 SharedPreferences
 * @param context 上下文
 * @param hasRedeemedState 更新兑换状态的 state
 * @param phoneLoginSubmittingState 更新提交状态的 state
 * @param showGuideDialogState 更新弹窗状态的 state
 * @param currentPageState 更新当前页面的 state
 * @param phoneLoginErrorState 更新错误信息的 state
 */
internal suspend fun phoneLoginFlow(
    phone: String,
    code: String,
    channel: String,
    authPrefs: SharedPreferences,
    activity: MainActivity,
    guidePrefs: SharedPreferences,
    context: Context,
    hasRedeemedState: MutableState<Boolean>,
    phoneLoginSubmittingState: MutableState<Boolean>,
    showGuideDialogState: MutableState<Boolean>,
    currentPageState: MutableState<String>,
    phoneLoginErrorState: MutableState<String?>,
) {
    try {
        val loginResp = ApiService.phoneLogin(phone, code, channel)
        // Each missing field throws with its own message, which the catch block shows to the user.
        val loginData = loginResp.data
            ?: throw IllegalStateException("登录数据为空")
        val platformId = loginData.platformId
            ?: throw IllegalStateException("账号ID为空")
        val platformToken = loginData.platformToken
            ?: throw IllegalStateException("token为空")

        // Credentials are saved before user info is requested, so they stay stored even if that
        // request fails.
        authPrefs.edit()
            .putString("kky_platform_id", platformId)
            .putString("kky_token", platformToken)
            .putString("kky_user_phone", phone)
            .putLong("kky_auth_time", System.currentTimeMillis())
            .apply()

        val userInfoData = suspendCancellableCoroutine { cont ->
            ApiService.getUserInfo(
                platformId = platformId,
                token = platformToken,
                channel = channel,
                callback = object : ApiService.UserInfoCallback {
                    override fun onError(message: String) {
                        // The isActive check stops a cancelled or already resumed continuation
                        // from being resumed again. A blank error message is replaced by a default
                        // one.
                        if (cont.isActive) {
                            cont.resumeWithException(IOException(message.ifBlank { "获取用户信息失败" }))
                        }
                    }
                    override fun onSuccess(data: ApiService.UserInfoResponse.UserInfoData) {
                        if (cont.isActive) cont.resume(data)
                    }
                }
            )
        }

        activity.saveUserInfo(authPrefs, userInfoData, platformId)

        // A null hasRedeemedPet counts as not redeemed.
        hasRedeemedState.value = userInfoData.hasRedeemedPet == true
        phoneLoginSubmittingState.value = false
        showGuideDialogState.value = false
        // A successful login is also recorded as completing the guide.
        guidePrefs.edit()
            .putBoolean("has_completed_guide", true)
            .apply()
        Toast.makeText(
            context,
            loginResp.msg.ifBlank { "手机号登录成功" },
            Toast.LENGTH_SHORT
        ).show()
        // The page switches last, after all other state and preferences have been updated.
        currentPageState.value = "home"
    } catch (e: Exception) {
        // Only failures reach here; the success path clears the submitting flag above.
        phoneLoginSubmittingState.value = false
        phoneLoginErrorState.value = e.message ?: "登录失败，请稍后重试"
    }
}
