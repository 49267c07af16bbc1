/*
 * Wraps another asset comparator and breaks its ties by label in ascending order.
 */
package com.beldatra.petsjicwu.ui.detail

import com.beldatra.petsjicwu.data.local.entity.AssetEntity

/**
 * 动作排序器：同类型同音频时按照动作名称稳定排序。
 */
internal class LabelAscendingComparator(
    private val previous: Comparator<AssetEntity>
) : Comparator<AssetEntity> {
    override fun compare(a: AssetEntity, b: AssetEntity): Int {
        // 最后按照名称稳定排序，保证同一状态下动作顺序可预测。
        val upstream = previous.compare(a, b)
        if (upstream != 0) return upstream
        // compareValues puts a null label before any non-null one.
        return compareValues(a.label, b.label)
    }
}
