/*
 * Content-type lookup for grid indexes; each index is looked up in items and yields null.
 */
package com.beldatra.petsjicwu.ui.square

import com.beldatra.petsjicwu.data.model.SquareListItem

class ItemsKeyProvider(private val items: List<SquareListItem>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
