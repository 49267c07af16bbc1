/*
 * Resumes a coroutine with the CustomPetData from a submit reply, or with an exception. The body
 * is first read as an org.json JSONObject to check status and pull out data. Only that data object
 * is then handed to Gson.
 */
package com.beldatra.petsjicwu.data.remote

import android.util.Log

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

internal class SubmitCustomPetCallback(
    private val continuation: CancellableContinuation<ApiService.CustomPetData?>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ApiService", "submitCustomPet 失败: " + e.message)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        try {
            val body = response.body?.string() ?: ""
            Log.i("ApiService", "submitCustomPet 响应: $body")
            // An empty or non-JSON body makes this constructor throw, which lands in the catch
            // below and resumes with that exception.
            val jsonObj = JSONObject(body)
            if (jsonObj.optInt("status") == 200) {
                val data = jsonObj.optJSONObject("data")
                if (data != null) {
                    val resp = ApiService.gson.fromJson(data.toString(), ApiService.CustomPetData::class.java)
                    continuation.resume(resp)
                } else {
                    continuation.resumeWithException(IOException("返回定制宠物数据为空"))
                }
            } else {
                // optString falls back to the fixed message only when the msg key is absent.
                continuation.resumeWithException(IOException(jsonObj.optString("msg", "提交失败")))
            }
        } catch (e: Exception) {
            Log.e("ApiService", "submitCustomPet 解析失败: " + e.message)
            continuation.resumeWithException(e)
        }
    }
}
