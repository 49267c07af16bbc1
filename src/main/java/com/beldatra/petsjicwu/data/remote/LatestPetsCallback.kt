/*
 * Feeds the latest pet feed reply into an ApiService.PetListCallback, choosing between error and
 * success from the HTTP code first and the JSON envelope second. The body is read once before any
 * branching so every path can log it, and a read failure just leaves it null. Success bodies go
 * through normalizePetLatestResponseBody, Gson and parsePetListPayload to yield the pet list. Any
 * exception in that chain is reported through onError rather than thrown.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.collections.emptyList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** 解析 OkHttp 响应并回调宠物列表。 */
internal class LatestPetsCallback(private val callback: ApiService.PetListCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "Network error: ${e.message}")
        callback.onError(e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        val bodyText = try { response.body?.string() } catch (e: Exception) { Log.e(ApiService.TAG, "Error reading body: ${e.message}"); null }
        Log.d(ApiService.TAG, "HTTP code=${response.code}, successful=${response.isSuccessful}")
        when {
            // HTTP 401 is reported with a fixed message, not the body text.
            response.code == 401 -> {
                callback.onError("401 invalid token")
            }
            // A 404 is treated as an empty feed and delivered through onSuccess, so callers see no
            // pets instead of an error; only the log records the cause.
            response.code == 404 -> {
                val hint = buildString {
                    append("接口未部署或路径不存在(HTTP 404)。")
                    append("注意：浏览器无 token 时任意 /dianyuan/** 都可能返回 401，")
                    append("不能据此判断接口已上线。body=$bodyText")
                }
                Log.e(ApiService.TAG, hint)
                callback.onSuccess(emptyList())
            }
            !response.isSuccessful -> {
                Log.e(ApiService.TAG, "请求失败 HTTP ${response.code}, body=$bodyText")
                callback.onError("HTTP ${response.code}")
            }
            else -> {
                try {
                    val normalized = ApiService.normalizePetLatestResponseBody(bodyText)
                    val bodyObj = ApiService.gson.fromJson(normalized, ApiService.PetListResponse::class.java)
                    val listData = bodyObj?.data
                    // Pets are extracted before the envelope is checked, and they are used only in
                    // the success branch below.
                    val pets = ApiService.parsePetListPayload(listData, 1, 0).pets
                    Log.d(
                        ApiService.TAG,
                        "解析结果: status=${bodyObj?.status}, code=${bodyObj?.code}, msg=${bodyObj?.msg}, matched pets=${pets.size}",
                    )
                    // A JSON status of 401 inside an HTTP 200 reply is still reported as an auth
                    // error.
                    if (bodyObj?.status == 401) {
                        Log.e(ApiService.TAG, "鉴权失败 JSON status=401, msg=${bodyObj.msg}")
                        callback.onError("401 ${bodyObj.msg}")
                    } else if (bodyObj != null && (bodyObj.status == 200 || bodyObj.code == 0)) {
                        pets.forEachIndexed { index, pet ->
                            Log.d(ApiService.TAG, "解析到的宠物[${index + 1}]: id=${pet.id}, name=${pet.name}, mainImageUrl=${pet.mainImageUrl}, petType=${pet.petType}")
                        }
                        Log.d(ApiService.TAG, "成功获取到 ${pets.size} 条宠物动态")
                        callback.onSuccess(pets)
                    } else {
                        val errMsg = bodyObj?.msg
                        val errData = bodyObj?.data
                        Log.e(ApiService.TAG, "业务失败或 data 为空: msg=$errMsg, data=$errData")
                        callback.onError(bodyObj?.msg ?: "Invalid response")
                    }
                } catch (e: Exception) {
                    Log.e(ApiService.TAG, "解析失败: ${e.message}")
                    Log.e(ApiService.TAG, "解析失败时的原始响应体: $bodyText")
                    callback.onError(e.message ?: "Parse error")
                }
            }
        }
    }
}
