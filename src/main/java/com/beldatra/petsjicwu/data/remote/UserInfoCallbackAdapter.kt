/*
 * Adapts an OkHttp user-info response to a UserInfoCallback, calling one of onSuccess,
 * onSessionInvalid or onError on each path. The response is closed by use, and each check returns
 * early, so the order of the checks decides which case wins.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.UserInfoCallback
import com.beldatra.petsjicwu.data.remote.ApiService.UserInfoResponse

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 用户信息回调适配器
 * 
 * 将 OkHttp 回调适配为 UserInfoCallback，并正确处理 Response 资源管理
 */
class UserInfoCallbackAdapter(
    private val callback: UserInfoCallback,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onError(e.message ?: "网络请求失败")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            // 401 is checked before isSuccessful, so an expired login is reported as an invalid
            // session rather than a plain HTTP error.
            if (response.code == 401) {
                callback.onSessionInvalid("登录已失效，请重新登录")
                return
            }
            if (!response.isSuccessful) {
                callback.onError("HTTP ${response.code}")
                return
            }
            val apiResp = try {
                // A missing body gives Gson a null string, and the null result is handled below.
                ApiService.gson.fromJson(response.body?.string(), UserInfoResponse::class.java)
            } catch (_: Exception) {
                callback.onError("用户信息解析失败，请稍后重试")
                return
            }
            if (apiResp == null) {
                callback.onError("用户信息响应为空，请稍后重试")
                return
            }
            // Status 200 without data is treated like 401, as an unusable account.
            if (apiResp.status == 401 || (apiResp.status == 200 && apiResp.data == null)) {
                callback.onSessionInvalid(apiResp.msg ?: "账号不可用，请重新登录")
                return
            }
            if (apiResp.status == 200 && apiResp.data != null) {
                callback.onSuccess(apiResp.data)
            } else {
                // Any other status lands here; for example, status 500 with a null msg gives
                // "获取用户信息失败".
                callback.onError(apiResp.msg ?: "获取用户信息失败")
            }
        }
    }
}
