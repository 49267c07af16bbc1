package com.beldatra.petsjicwu.util

import android.content.Context
import com.beldatra.petsjicwu.data.local.entity.AssetEntity

/**
 * What a custom pet's package gives it. The Basic package holds only the idle and walk actions and
 * no action sounds; Full (and any pet without a stored package) keeps every asset. The package kind
 * is stored as kky_custom_pet_package_kind_<id> ("Basic" or "Full").
 */
object CustomPetPackageRules {
    private val basicLabels = setOf("\u7b49\u5f85", "idle", "\u5f85\u673a", "\u9ed8\u8ba4", "\u8d70\u8def", "walk")

    fun resolveAssets(context: Context, petId: String, assets: List<AssetEntity>): List<AssetEntity> {
        val kind = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            .getString("kky_custom_pet_package_kind_$petId", null)
        if (kind != "Basic") return assets
        return assets.filter { it.label in basicLabels }
            .map { it.copy(remoteSoundUrl = null, localSoundPath = null) }
    }
}
