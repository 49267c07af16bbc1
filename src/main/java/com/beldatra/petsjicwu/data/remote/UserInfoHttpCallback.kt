/*
 * Runs the OkHttp response for the user info request and reports it to the
 * ApiService.UserInfoCallback it wraps. onError receives a message string for network failures,
 * non-2xx codes, malformed JSON and bodies without a usable payload. onSuccess receives the data
 * object only after the status and data checks pass. Both methods report to the same callback.
 */
package com.beldatra.petsjicwu.data.remote

import android.util.Log
import java.io.IOException
import okhttp3.Callback
import okhttp3.Response
import unnamed.ComposeRowHelper

class UserInfoHttpCallback(
    private val callback: ApiService.UserInfoCallback
) : Callback {
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        ComposeRowHelper.logError("getUserInfo 请求失败: ", ComposeRowHelper.describe(call, e), "ApiService")
        // A null exception message is replaced with "Unknown error", so onError always gets a
        // non-null string.
        callback.onError(e.message ?: "Unknown error")
    }

    override fun onResponse(call: okhttp3.Call, response: Response) {
        Log.i("ApiService", "getUserInfo 响应码: ${response.code}")
        if (!response.isSuccessful) {
            // The body is never read on this path, so the response is closed here to release its
            // connection.
            response.close()
            callback.onError("HTTP ${response.code}"); return
        }
        try {
            // string() reads and closes the body. A null body passes null to Gson, which returns
            // null and leads to "Invalid response".
            val responseBody = response.body?.string()
            Log.i("ApiService", "getUserInfo 原始响应体: $responseBody")
            val r = ApiService.gson.fromJson(responseBody, ApiService.UserInfoResponse::class.java)
            // Unlike the notice list check, only status 200 counts, and a missing data field is
            // treated as an error.
            if (r != null && r.status == 200 && r.data != null) {
                val d = r.data
                Log.i(
                    "ApiService",
                    "解析成功 - status: ${r.status}"
                )
                Log.i(
                    "ApiService",
                    "getUserInfo 会员字段: isPetMember=${d.isPetMember}, petMemberType=${d.petMemberType}, petMemberEndTime=${d.petMemberEndTime}, petAdoptionLimit=${d.petAdoptionLimit}, prlatVip=${d.prlatVip}, platformId=${d.platformId}"
                )
                callback.onSuccess(d)
            } else {
                callback.onError(r?.msg ?: "Invalid response")
            }
        } catch (e: Exception) {
            ComposeRowHelper.logError("getUserInfo 解析异常: ", e.message, "ApiService")
            callback.onError(e.message ?: "Parse error")
        }
    }
}
