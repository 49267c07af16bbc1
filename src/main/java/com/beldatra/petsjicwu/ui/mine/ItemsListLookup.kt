/*
 * Function object that indexes the list, which throws when out of range, and always returns null.
 */
package com.beldatra.petsjicwu.ui.mine

import com.beldatra.petsjicwu.data.remote.ApiService

class ItemsListLookup(
    private val items: List<ApiService.CustomPetData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
