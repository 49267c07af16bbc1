/*
 * Returns null for every valid index; items.get still throws for an index out of range.
 */
package com.beldatra.petsjicwu.ui.home

class MyPetsItemContentTypeLookup(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p0: Int): Any? {
        items.get(p0)
        return null
    }
}
