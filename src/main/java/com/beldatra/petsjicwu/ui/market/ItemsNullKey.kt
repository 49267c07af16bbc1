/*
 * Index-based key function that always returns null. It still reads items[p1], so an out-of-range
 * index throws.
 */
package com.beldatra.petsjicwu.ui.market

import com.beldatra.petsjicwu.data.remote.ApiService

class ItemsNullKey(
    private val items: List<ApiService.ActionCustomOrderData>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
