/*
 * An index function that throws NullPointerException on every call, whatever the index.
 */
package com.beldatra.petsjicwu.ui.market

private class ItemUnsupportedLookup : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        throw NullPointerException()
    }
}
