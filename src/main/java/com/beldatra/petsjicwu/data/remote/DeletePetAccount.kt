/*
 * Runs the account logout request synchronously on Dispatchers.IO and maps the reply to an
 * AccountDeletionResponse. Blank inputs are rejected before any network work starts. A 401 yields
 * a fixed result. Any other reply is parsed leniently, and the parsed result is either returned or
 * turned into an IOException.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 注销业务账号。
 */
suspend fun deletePetAccount(
    token: String,
    deviceId: String
): AccountDeletionResponse? = withContext(Dispatchers.IO) {
    // require throws IllegalArgumentException with these messages before any request is built. A
    // blank token or device ID therefore reaches callers as that exception, not as a network
    // error.
    require(token.isNotBlank()) { "请重新登录后再试" }
    require(deviceId.isNotBlank()) { "无法获取设备号，请稍后重试" }
    val request = Request.Builder()
        .url("${ApiService.baseUrl}/dianyuan/pet/platform/logout")
        .header("token", token)
        .header("device", deviceId)
        .post(ByteArray(0).toRequestBody(null))
        .build()
    // The derived client keeps the base client's other settings but turns off connection-failure
    // retry and redirects. A 3xx reply is therefore returned as is rather than followed. use
    // closes the response once the block ends.
    ApiService.client.newBuilder()
        .retryOnConnectionFailure(false)
        .followRedirects(false)
        .followSslRedirects(false)
        .build()
        .newCall(request).execute().use { response ->
        val parsed = try {
            // Any failure reading or parsing the body, including a missing or empty body, yields
            // null here instead of escaping.
            ApiService.gson.fromJson(
                response.body?.string(),
                AccountDeletionResponse::class.java
            )
        } catch (_: Throwable) {
            null
        }

        // 401 直接返回未授权结果；结果无法解析，或出错且非 2xx 时抛出异常。
        if (response.code == 401) {
            AccountDeletionResponse(4)
        } else if (parsed == null || parsed.hasError && !response.isSuccessful) {
            throw IOException("注销结果未确认，请重新校验账号状态")
        } else {
            parsed
        }
    }
}
