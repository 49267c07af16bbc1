/*
 * Binds one order to a selection callback, so the no-argument invoke passes that order to
 * onSelect.
 */
package com.beldatra.petsjicwu.ui.market

import com.beldatra.petsjicwu.data.remote.ApiService

class OrderSelectAction(
    private val onSelect: (ApiService.ActionCustomOrderData) -> Unit,
    private val order: ApiService.ActionCustomOrderData
) : () -> Unit {
    override fun invoke() {
        onSelect(order)
    }
}
