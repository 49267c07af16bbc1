/*
 * Acts as a key function that gives no key for any item.
 */
package com.beldatra.petsjicwu.ui.home

/**
 * 对任意元素返回 null
 */
class ItemKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
