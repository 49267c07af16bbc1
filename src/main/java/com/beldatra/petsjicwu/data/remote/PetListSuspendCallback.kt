/*
 * Turns PetListCallback results into a coroutine resumption, so it can be passed to
 * PetListResponseCallback. An error string is thrown in the awaiting coroutine as a plain
 * Exception.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.model.PetData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class PetListSuspendCallback(
    private val continuation: CancellableContinuation<List<PetData>>
) : ApiService.PetListCallback {
    override fun onSuccess(pets: List<PetData>) {
        continuation.resume(pets)
    }

    override fun onError(error: String) {
        continuation.resumeWithException(Exception(error))
    }
}
