/*
 * Applies the element mapper to the list entry at a given index.
 */
package com.beldatra.petsjicwu.ui.home

import unnamed.ElementMapper

private class ItemContentLambda(
    private val itemContent: ElementMapper,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemContent.invoke(items[index])
}
