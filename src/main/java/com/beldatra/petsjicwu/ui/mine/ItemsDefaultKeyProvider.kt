/*
 * Function object that maps any item to a null key.
 */
package com.beldatra.petsjicwu.ui.mine

class ItemsDefaultKeyProvider : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
