/*
 * Maps a grid index to whatever contentFactory builds from that index and the pet stored at it.
 */
package com.beldatra.petsjicwu.ui.square

import com.beldatra.petsjicwu.data.model.SquareListItem

class ItemsIndexedMapper(
    private val items: List<SquareListItem>,
    private val contentFactory: (Int, SquareListItem) -> Any
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return contentFactory(index, item)
    }
}
