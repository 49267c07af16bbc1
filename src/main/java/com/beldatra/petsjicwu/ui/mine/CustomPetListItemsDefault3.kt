/*
 * Index-keyed function returning null after reading items at that index.
 */
package com.beldatra.petsjicwu.ui.mine

import com.beldatra.petsjicwu.data.remote.ApiService

class CustomPetListItemsDefault3(
    private val items: List<ApiService.CustomPetData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Out-of-range indices throw here.
        items[index]
        return null
    }
}
