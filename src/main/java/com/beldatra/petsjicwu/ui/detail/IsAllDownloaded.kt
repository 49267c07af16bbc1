/*
 * Decides whether a pet counts as downloaded, using the same interaction-asset localPath test that
 * downloadAllAssetsJob applies.
 */
package com.beldatra.petsjicwu.ui.detail

import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetEntity

fun isAllDownloaded(assets: List<AssetEntity>, pet: PetEntity?, enabled: Boolean): Boolean {
    val result = if (pet != null && enabled) {
        val interactionAssets = assets.filter { it.type == AssetType.INTERACTION }
        // An empty interaction list gives true, because all() over no elements holds.
        interactionAssets.all { it.localPath != null }
    } else {
        false
    }
    return result
}
