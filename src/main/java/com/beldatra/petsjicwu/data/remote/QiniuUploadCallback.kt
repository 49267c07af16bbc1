/*
 * OkHttp callback that completes a suspended upload with the public URL built from the "key" field
 * of a successful JSON response. Network failure, a non-2xx status, an unparseable body or a
 * missing key resume the continuation with an exception instead. Debug logging sits inside
 * runCatching, so a logging error cannot stop the resume. Most failure paths check isCancelled
 * first and skip resuming a cancelled continuation.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.BuildConfig
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class QiniuUploadCallback(private val continuation: CancellableContinuation<String>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        runCatching { if (BuildConfig.DEBUG) { android.util.Log.e("QiniuUpload", "HTTP 请求失败", e) } }
        if (continuation.isCancelled) return
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The body is not read on this path, so the response is closed here.
            response.close()
            if (continuation.isCancelled) return
            continuation.resumeWithException(IOException("Qiniu HTTP ${response.code}"))
            return
        }
        val keyFromBody = try {
            // string() reads and closes the body; a null body becomes "", which JSONObject
            // rejects, sending control to the catch.
            val bodyString = response.body?.string().orEmpty()
            runCatching { if (BuildConfig.DEBUG) { android.util.Log.d("QiniuUpload", "Qiniu resp=${bodyString.take(120)}") } }
            // optString gives "" when key is absent, which leads to the missing-key branch below.
            JSONObject(bodyString).optString("key")
        } catch (e: Exception) {
            runCatching { if (BuildConfig.DEBUG) { android.util.Log.e("QiniuUpload", "解析响应失败", e) } }
            if (continuation.isCancelled) return
            continuation.resumeWithException(e)
            return
        }

        // Exceptions from building the URL or resuming are caught and passed to the continuation
        // rather than escaping onto OkHttp's thread.
        try {
            if (keyFromBody.isNotEmpty()) {
                // Public URL of the uploaded object, on the upload host (a setting)
                continuation.resume(ApiService.uploadedFileUrl(keyFromBody))
            } else {
                continuation.resumeWithException(IOException("上传失败，响应中无key"))
            }
        } catch (e: Exception) {
            runCatching { if (BuildConfig.DEBUG) { android.util.Log.e("QiniuUpload", "回调异常", e) } }
            if (continuation.isCancelled) return
            continuation.resumeWithException(e)
        }
    }
}
