/*
 * Bridges the paged pet list listener to a suspended coroutine. The whole page result resumes it,
 * and an error string is rethrown there as a plain Exception carrying that text.
 */
package com.beldatra.petsjicwu.data.remote

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** 协程包装：将分页回调结果转为 suspend 结果。 */
internal class PetListPageSuspendCallback(
    private val continuation: CancellableContinuation<ApiService.PetListPageResult>,
) : ApiService.PetListPageCallback {
    override fun onSuccess(result: ApiService.PetListPageResult) {
        continuation.resume(result)
    }

    override fun onError(error: String) {
        continuation.resumeWithException(Exception(error))
    }
}
