/*
 * Function object whose invoke throws NullPointerException for any index.
 */
package com.beldatra.petsjicwu.ui.mine

class ItemsDefaultContentTypeProvider : (Int) -> Any? {
    override fun invoke(index: Int): Any? = throw NullPointerException()
}
