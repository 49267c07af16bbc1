/*
 * Wraps a coroutine continuation as a DeviceReviewConfigCallback so the callback-based config
 * fetch can be awaited: success resumes with paramValue, and errors resume with a plain Exception
 * carrying the message.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.DeviceReviewConfigCallback

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class DeviceReviewConfigSuspendCallback(
    private val continuation: CancellableContinuation<String>
) : DeviceReviewConfigCallback {
    override fun onSuccess(paramValue: String) {
        continuation.resume(paramValue)
    }

    override fun onError(error: String) {
        continuation.resumeWithException(Exception(error))
    }
}
