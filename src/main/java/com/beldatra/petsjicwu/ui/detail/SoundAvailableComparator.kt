/*
 * Chains after another comparator and, within its ties, puts assets with a local or remote sound
 * before those without one.
 */
package com.beldatra.petsjicwu.ui.detail

import com.beldatra.petsjicwu.data.local.entity.AssetEntity

/**
 * 动作排序器：同一动作类型内优先展示配置好音频的动作。
 */
internal class SoundAvailableComparator(
    private val previous: Comparator<AssetEntity>
) : Comparator<AssetEntity> {
    override fun compare(a: AssetEntity, b: AssetEntity): Int {
        // 先沿用动作类型排序结果，再把有音频的动作放在同类型前面。
        val upstream = previous.compare(a, b)
        if (upstream != 0) return upstream
        // A path or URL that is null, empty or only whitespace counts as no sound.
        val aHasSound = !a.localSoundPath.isNullOrBlank() || !a.remoteSoundUrl.isNullOrBlank()
        val bHasSound = !b.localSoundPath.isNullOrBlank() || !b.remoteSoundUrl.isNullOrBlank()
        // The arguments are swapped so true sorts first: a with sound against b without gives -1.
        return compareValues(bHasSound, aHasSound)
    }
}
