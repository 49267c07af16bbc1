/*
 * Gives every item a null key, whatever its value.
 */
package com.beldatra.petsjicwu.ui.home

class MyPetsItemKeyDefault : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = null
}
