/*
 * An index-to-key function that returns null for every index.
 */
package com.beldatra.petsjicwu.ui.market

private class ItemKeyLambda : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return null
    }
}
