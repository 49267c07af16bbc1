/*
 * Gives every item a null content type, whatever the item holds.
 */
package com.beldatra.petsjicwu.ui.home

class MyPetsItemContentTypeDefault : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = null
}
