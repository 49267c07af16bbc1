/*
 * Function object that ignores its argument and always returns null.
 */
package com.beldatra.petsjicwu.ui.mine

class CustomPetListItemsDefault1 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
