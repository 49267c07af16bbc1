/*
 * Indexes the list, then returns null as the content type.
 */
package com.beldatra.petsjicwu.ui.home

private class ItemTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
