package com.beldatra.petsjicwu.data.model

/** What the server answers to a suggestion: how many the account sent today, of how many allowed. */
data class SuggestionSubmitData(
    val todayCount: Int? = null,
    val dailyLimit: Int? = null,
)
