/*
 * Completes a video upload by resuming a coroutine with the URL built from the key in the
 * response. The temporary local file is deleted on every outcome. Each resume is guarded by
 * isActive, so a coroutine that has already been cancelled is not resumed again.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class UploadActivityVideoCallback(
    private val localFile: File,
    private val continuation: CancellableContinuation<String>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        localFile.delete()
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }
    override fun onResponse(call: Call, response: Response) {
        try {
            if (!response.isSuccessful) {
                if (continuation.isActive) {
                    continuation.resumeWithException(IOException("Qiniu HTTP ${response.code}"))
                }
                return
            }
            try {
                // optString returns an empty string when key is absent, so a missing key and a
                // blank key both fail.
                val key = JSONObject(response.body?.string().orEmpty()).optString("key")
                if (key.isBlank()) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(IOException("上传失败，响应中无key"))
                    }
                } else {
                    if (continuation.isActive) {
                        continuation.resume(ApiService.uploadedFileUrl(key))
                    }
                }
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        } finally {
            // The finally block also runs after the early return on a non-2xx status, so the
            // response and the file are released on that path too.
            response.close()
            localFile.delete()
        }
    }
}
