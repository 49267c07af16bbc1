/*
 * Key provider for a lazy list. It looks up the item at the given index and returns whatever the
 * supplied mapper gives for it.
 */
package com.beldatra.petsjicwu.ui.market

import com.beldatra.petsjicwu.data.remote.ApiService
import unnamed.ElementMapper

class IndexedItemKey(
    private val itemKeyFunction: ElementMapper,
    private val items: List<ApiService.ActionCustomOrderData>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return itemKeyFunction.invoke(items[p1])
    }
}
