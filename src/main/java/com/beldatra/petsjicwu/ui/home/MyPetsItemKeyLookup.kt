/*
 * Returns null as the key for any index in range; items.get throws for any other index.
 */
package com.beldatra.petsjicwu.ui.home

class MyPetsItemKeyLookup(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p0: Int): Any? {
        items.get(p0)
        return null
    }
}
