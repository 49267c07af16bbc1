/*
 * Adapts a paged list listener to a plain one by dropping the page information and forwarding only
 * the pets; errors pass through unchanged.
 */
package com.beldatra.petsjicwu.data.remote

/** 将分页回调结果转发给仅带 pets 的回调。 */
internal class PetListForwardCallback(
    private val callback: ApiService.PetListCallback,
) : ApiService.PetListPageCallback {
    override fun onSuccess(result: ApiService.PetListPageResult) {
        callback.onSuccess(result.pets)
    }

    override fun onError(error: String) {
        callback.onError(error)
    }
}
