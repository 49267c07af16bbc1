/*
 * Holds fixed tables of per-interaction rewards keyed by interaction type string, plus affection
 * thresholds and level names; callers look up rules by key and match levels by list index.
 */
package com.beldatra.petsjicwu.util

object AffectionRules {
    data class Rule(val affection: Int, val mood: Int, val dailyLimit: Int)

    // type → (好感增加, 心情增加, 每日上限次数)
    val rulesByType = mapOf(
        "DAILY_MEET" to Rule(2, 0, 1),
        "DESKTOP_SUMMON" to Rule(3, 5, 1),  // 从桌面唤出，奖励好感与心情（每日1次）
        "CLICK" to Rule(1, 3, 5),
        "DRAG" to Rule(1, 2, 3),
        "FEED" to Rule(5, 10, 3),
        "WELCOME" to Rule(2, 3, 1),
        "COMPANION_REWARD" to Rule(2, 2, 6),
        "CROSS_DEVICE" to Rule(5, 0, 1),  // 跨设备唤出，好感+5（每日1次）
        "SHARE" to Rule(3, 0, 1)  // 每日首次分享，好感+3
    )

    // 好感度档位阈值（7档）
    val affectionThresholds = listOf(0, 100, 300, 600, 1500, 3000, 6000)
    /**
     * Index-aligned with affectionThresholds; both lists have seven entries.
     */
    val affectionLevelNames = listOf("初次见面", "慢慢熟悉", "亲密伙伴", "形影不离", "最好的朋友", "灵魂搭子", "一生羁绊")
}
