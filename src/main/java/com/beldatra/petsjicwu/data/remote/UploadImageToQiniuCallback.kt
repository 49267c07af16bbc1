/*
 * Handles the reply of an image upload to Qiniu. It resumes a coroutine either with a public URL
 * built from the returned key or with an exception. Reading the key and resuming are split into
 * two steps, so a parse failure returns early and never reaches the second step.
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

internal class UploadImageToQiniuCallback(
    private val continuation: CancellableContinuation<String?>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ApiService", "uploadImageToQiniu 失败: " + e.message)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(IOException("Qiniu HTTP ${response.code}"))
            return
        }
        val key = try {
            val body = response.body?.string().orEmpty()
            Log.i("ApiService", "uploadImageToQiniu 响应: $body")
            // optString yields an empty string when key is missing, which the next step treats as
            // a failed upload.
            JSONObject(body).optString("key")
        } catch (e: Exception) {
            Log.e("ApiService", "uploadImageToQiniu 解析响应失败: " + e.message)
            continuation.resumeWithException(e)
            return
        }
        try {
            if (key.isNotEmpty()) {
                // A key of a/b.png gives the fixed CDN base followed by a/b.png.
                continuation.resume("https://cdn.example/$key")
            } else {
                continuation.resumeWithException(IOException("上传失败，响应中无key"))
            }
        } catch (e: Exception) {
            Log.e("ApiService", "uploadImageToQiniu 解析响应失败: " + e.message)
            continuation.resumeWithException(e)
        }
    }
}
