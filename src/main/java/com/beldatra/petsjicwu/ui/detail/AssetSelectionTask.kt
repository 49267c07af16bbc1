/*
 * A Runnable that loads the idle asset ids for a pet with loadIdleAssetIds and puts them into a
 * Compose state; a null asset passes a null asset id.
 */
package com.beldatra.petsjicwu.ui.detail

import android.content.SharedPreferences
import com.beldatra.petsjicwu.data.local.entity.AssetEntity

internal class AssetSelectionTask(
    private val prefs: SharedPreferences,
    private val petId: String,
    private val asset: AssetEntity?,
    private val resultState: androidx.compose.runtime.MutableState<List<Int>>
) : Runnable {
    override fun run() { resultState.value = loadIdleAssetIds(prefs, petId, asset?.assetId) }
}
