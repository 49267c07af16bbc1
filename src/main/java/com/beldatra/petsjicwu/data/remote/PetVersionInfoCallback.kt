/*
 * Adapts an OkHttp asynchronous call for pet version info to the listener-style
 * ApiService.VersionInfoCallback. Transport failures, non-2xx statuses, envelopes without status
 * 200 or data, and parse exceptions are all reported through onError as a message string. A valid
 * envelope is unpacked into its four version fields.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PetVersionInfoCallback constructor(
    private val callback: ApiService.VersionInfoCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "getPetVersionInfo 请求失败: ${e.message}")
        this.callback.onError(e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        // Non-2xx responses are closed here because the body is never read on this path; the
        // status code becomes the error text, e.g. "HTTP 404".
        if (!response.isSuccessful) {
            response.close()
            this.callback.onError("HTTP ${response.code}")
            return
        }

        try {
            // A null body leaves responseBody null, Gson then returns null for result, and the
            // else branch reports the error.
            val responseBody = response.body?.string()

            val result = ApiService.gson.fromJson(responseBody, ApiService.VersionInfoResponse::class.java)
            if (result != null && result.status == 200 && result.data != null) {
                val data = result.data
                // Null versionName and versionContent become empty strings, while versionNum and
                // versionPath are passed on as parsed.
                this.callback.onSuccess(
                    data.versionNum,
                    data.versionName ?: "",
                    data.versionContent ?: "",
                    data.versionPath
                )
            } else {
                this.callback.onError(result?.msg ?: "Invalid response structure")
            }
        } catch (e: Exception) {
            Log.e(TAG, "getPetVersionInfo 读取或解析响应失败: ${e.message}")
            this.callback.onError(e.message ?: "Parse error")
        }
    }
}
