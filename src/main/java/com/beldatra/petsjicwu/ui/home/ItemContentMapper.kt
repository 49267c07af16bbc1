/*
 * Turns an index into whatever itemContent returns for the item at that position in items.
 */
package com.beldatra.petsjicwu.ui.home

import com.beldatra.petsjicwu.data.model.PetData

private class ItemContentMapper(
    private val itemContent: (PetData) -> Any?,
    private val items: List<PetData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemContent(items[index])
}
