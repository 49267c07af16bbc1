/*
 * An index function that reads the list entry at the index, then returns null.
 */
package com.beldatra.petsjicwu.ui.market

import com.beldatra.petsjicwu.data.remote.ApiService

private class ItemIndexLookup(
    private val items: ArrayList<List<ApiService.ActivityItem>>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        // Throws IndexOutOfBoundsException when p1 is outside the list.
        this.items[p1]
        return null
    }
}
