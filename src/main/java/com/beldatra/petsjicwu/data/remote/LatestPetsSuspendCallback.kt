/*
 * Bridges the pet list listener interface to a suspended coroutine. The list resumes it normally,
 * and an error string becomes the message of a plain Exception thrown at the suspension point.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.model.PetData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** 协程包装：将 [ApiService.PetListCallback] 转为 suspend 结果。 */
internal class LatestPetsSuspendCallback(
    private val continuation: CancellableContinuation<List<PetData>>,
) : ApiService.PetListCallback {
    override fun onSuccess(pets: List<PetData>) {
        continuation.resume(pets)
    }

    override fun onError(error: String) {
        continuation.resumeWithException(Exception(error))
    }
}
