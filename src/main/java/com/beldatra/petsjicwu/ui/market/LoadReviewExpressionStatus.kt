package com.beldatra.petsjicwu.ui.market

import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService

internal suspend fun loadReviewExpressionStatus(
    reviewEnabled: Boolean,
    token: String,
    loadingState: MutableState<Boolean>,
    reviewStatusState: MutableState<ApiService.ReviewExpressionStatusData?>,
    petIdState: MutableState<String?>
) {
    // A disabled review or blank token clears any earlier status rather than keeping it, and
    // makes no request or loading change.
    if (!reviewEnabled || token.isBlank()) {
        reviewStatusState.value = null
        return
    }

    loadingState.value = true
    try {
        val data = ApiService.getReviewExpressionStatus(token)
        reviewStatusState.value = data
        // A null result keeps the previous pet id.
        if (data != null) {
            petIdState.value = data.petId.toString()
        }
    } catch (error: Exception) {
        reviewStatusState.value = null
    } finally {
        loadingState.value = false
    }
}
