/*
 * Orders assets so that INTERACTION assets come before all others.
 */
package com.beldatra.petsjicwu.ui.detail

import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType

/**
 * 动作排序器：交互动作优先。
 */
internal class InteractionFirstComparator : Comparator<AssetEntity> {
    override fun compare(a: AssetEntity, b: AssetEntity): Int {
        // The arguments are swapped so true sorts first: an interaction a against a
        // non-interaction b gives -1.
        return compareValues(b.type == AssetType.INTERACTION, a.type == AssetType.INTERACTION)
    }
}
