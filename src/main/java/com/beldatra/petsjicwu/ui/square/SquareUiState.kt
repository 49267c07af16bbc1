package com.beldatra.petsjicwu.ui.square

import com.beldatra.petsjicwu.data.model.SquareListItem

/** What the square's first page load came to. */
sealed class SquareUiState {
    object Loading : SquareUiState()
    data class Success(val pets: List<SquareListItem>, val hasMore: Boolean) : SquareUiState()
    data class Error(val message: String) : SquareUiState()
}
