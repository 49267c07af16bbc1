/*
 * A no-argument callback that passes the held asset's assetId to onSelect when invoked.
 */
package com.beldatra.petsjicwu.ui.market

import com.beldatra.petsjicwu.data.local.entity.AssetEntity

internal class AssetSelectAction(
    private val onSelect: (Int?) -> Unit,
    private val asset: AssetEntity
) : Function0<Unit> {
    override fun invoke() {
        this.onSelect(this.asset.assetId)
    }
}
