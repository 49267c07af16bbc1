/*
 * Returns itemContent applied to the item at the given index.
 */
package com.beldatra.petsjicwu.ui.home

class MyPetsItemKeyInvoker(
    private val itemContent: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p0: Int): Any? = itemContent(items.get(p0))
}
