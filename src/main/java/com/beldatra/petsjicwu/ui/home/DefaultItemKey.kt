/*
 * Returns a null key for any index, so list items carry no explicit keys.
 */
package com.beldatra.petsjicwu.ui.home

private class DefaultItemKey : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? = null
}
