/*
 * Key function that returns null for any argument.
 */
package com.beldatra.petsjicwu.ui.market

class NullItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
