/*
 * Resolves a coroutine waiting on a custom-pet submission with the returned CustomPetData. It
 * reads the response envelope with org.json, requires status 200, and hands only the inner data
 * object to Gson. Non-2xx responses, a non-200 status, a missing data object and any read or parse
 * error all end as exceptions on the continuation.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.CustomPetData
import com.beldatra.petsjicwu.data.remote.ApiService.TAG
import com.beldatra.petsjicwu.data.remote.ApiService.gson

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

class CustomPetHttpCallback(
    private val continuation: CancellableContinuation<CustomPetData>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "提交定制宠物网络错误: ${e.message}", e)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        try {
            val bodyStr = response.body?.string().orEmpty()
            Log.d(TAG, "提交定制宠物响应")
            // JSONObject throws for an empty or non-object body; the catch below forwards that
            // exception.
            val json = JSONObject(bodyStr)
            // optInt returns 0 when status is missing or not numeric, so such bodies fail here; a
            // code field alone is not accepted.
            if (json.optInt("status") != 200) {
                // optString uses the fixed message only when msg is absent.
                continuation.resumeWithException(IOException(json.optString("msg", "提交失败")))
                return
            }
            val data = json.optJSONObject("data")
            if (data != null) {
                // Re-serializing data lets Gson map it onto CustomPetData by its own field rules.
                val result = gson.fromJson(data.toString(), CustomPetData::class.java)
                continuation.resume(result)
            } else {
                continuation.resumeWithException(IOException("返回定制宠物数据为空"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "提交定制宠物失败: ${e.message}", e)
            continuation.resumeWithException(e)
        }
    }
}
