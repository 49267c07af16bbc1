package com.beldatra.petsjicwu.util

import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType

/**
 * Which of a pet's assets plays an action. A slot's choice is stored per pet as an asset id
 * (kky_pet_action_config_asset_id_<pet>_<slot>, -1 or 0 for none) and the asset's label
 * (kky_pet_action_config_<pet>_<slot>).
 */
object PetActionConfig {
    private const val CROSS_DIMENSION_LABEL = "\u8de8\u6b21\u5143\u4e92\u52a8"

    /**
     * Kept out of automatic picks: preview images and the cross-dimension effect, which plays only
     * on its own trigger. An exact label or id still finds them.
     */
    fun isReservedAsset(asset: AssetEntity): Boolean =
        asset.type == AssetType.PREVIEW || asset.label == CROSS_DIMENSION_LABEL

    /**
     * The asset with the stored id (above 0), else the first with the stored label, else the first
     * with the given label; among same-labelled assets an unreserved one comes first.
     */
    fun findAsset(assets: List<AssetEntity>, assetId: Int, config: String?, label: String?): AssetEntity? {
        if (assetId > 0) {
            assets.firstOrNull { it.assetId == assetId }?.let { return it }
        }
        return config?.let { byLabel(assets, it) } ?: label?.let { byLabel(assets, it) }
    }

    /** A slot's asset: its stored choice, else the slot's default label (null for none). */
    fun resolveAsset(assets: List<AssetEntity>, savedId: Int, savedName: String?, defaultAsset: String?): AssetEntity? =
        findAsset(assets, savedId, savedName, defaultAsset)

    private fun byLabel(assets: List<AssetEntity>, label: String): AssetEntity? {
        val labelled = assets.filter { it.label == label }
        return labelled.firstOrNull { !isReservedAsset(it) } ?: labelled.firstOrNull()
    }
}
