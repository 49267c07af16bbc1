/*
 * Reads a saved anchor position from SharedPreferences under keys built from the server id and
 * companion level. It returns null unless both coordinates exist and are finite.
 */
package com.beldatra.petsjicwu.util

import android.content.SharedPreferences

/** 读取离屏时保存的跨维度锚点坐标。 */
object CrossDimensionPosition {

    fun loadAnchor(
        prefs: SharedPreferences,
        targetServerId: String,
        companionLevel: Int
    ): CrossDimensionAnchor? {
      val key = "kky_cross_dimension_anchor_${targetServerId}_$companionLevel"
        val hasX = prefs.contains("${key}_x")
        val hasY = prefs.contains("${key}_y")
        if (!hasX || !hasY) return null
        val x = prefs.getFloat("${key}_x", 0f)
      val y = prefs.getFloat("${key}_y", 0f)
        // Rejects NaN or infinite stored values.
        if (!x.isFinite() || !y.isFinite()) return null
        return CrossDimensionAnchor(x, y)
    }

}
