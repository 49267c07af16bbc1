/*
 * Turns an ElementMapper into a function of an index: it reads items at that position first, and
 * an out-of-range index throws.
 */
package com.beldatra.petsjicwu.ui.home

import unnamed.ElementMapper

/**
 * 按下标取出元素并交给 itemBuilder: `{ i -> itemBuilder(items[i]) }`
 */
class ItemBuilderLambda(
    private val itemBuilder: ElementMapper,
    private val items: ArrayList<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val element = items[index]
        return itemBuilder.invoke(element)
    }
}
