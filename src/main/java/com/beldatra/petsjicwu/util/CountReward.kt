package com.beldatra.petsjicwu.util

/** 次数上限及对应的心情奖励 */
data class CountReward(val maxCount: Int, val moodAdd: Int)
