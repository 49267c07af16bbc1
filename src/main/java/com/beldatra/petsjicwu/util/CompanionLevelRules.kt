/*
 * Holds companion experience thresholds, level names and a decay result type, and maps a one-based
 * level to its name.
 */
package com.beldatra.petsjicwu.util

object CompanionLevelRules {
    data class DecayResult(
        val additionalPenaltyExp: Int,
        val newContinuousDays: Int?,
        val isHungryDecayTriggered: Boolean,
        val isInactivityDecayTriggered: Boolean,
        val updatedHealthDecayTime: Long
    )

    // 经验阈值（7档）
    val levelThresholds = listOf(0, 300, 700, 3000, 9000, 36500, 109500)
    val levelNames = listOf("初相识", "渐相知", "朝夕伴", "形影髓", "莫逆交", "灵犀印", "守护誓")

    /**
     * Clamps out-of-range levels: level 0 gives the first name, level 9 the last.
     */
    fun levelNameFor(companionLevel: Int): String = levelNames[(companionLevel - 1).coerceIn(0, levelNames.lastIndex)]
}
