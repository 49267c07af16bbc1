/*
 * Key function that yields null for every value, supplying no key.
 */
package com.beldatra.petsjicwu.ui.home

private class HomeItemKeyLambda : (Any) -> Any? {
    override fun invoke(value: Any): Any? = null
}
