/*
 * A bad index still throws, because the element is read before null is returned.
 */
package com.beldatra.petsjicwu.ui.home

/**
 * 按下标读取元素后返回 null
 */
class ItemListLookup(
    private val items: ArrayList<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
