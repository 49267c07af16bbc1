/*
 * Applies a date filter to AssetBillViewModel as a four-argument function object. It clears
 * dateState, turns blank bounds into null, swaps bounds that are out of order, and writes range,
 * rangeType and both bounds into _uiState. Only a real change resets paging and launches a new
 * first-page load.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DateRangeFilterSetter(
    val viewModel: AssetBillViewModel,
    val dateState: MutableState<Boolean>,
) : (String, String?, String?, String?) -> Unit {
    override operator fun invoke(range: String, rangeType: String?, start: String?, end: String?) {
        // The flag is cleared on every call, even when nothing changes and no reload follows.
        dateState.value = false

        // Empty or blank strings become null, so "" and "  " both mean an open bound.
        val startNorm = start?.takeIf { it.isNotBlank() }
        val endNorm = end?.takeIf { it.isNotBlank() }
        // Keep the range ordered so that start is never after end
        val (finalStart, finalEnd) = if (startNorm != null && startNorm.isNotBlank() && endNorm != null && endNorm.isNotBlank() && startNorm > endNorm) {
            // The comparison is lexicographic on String, so start "b" with end "a" is stored as
            // "a" to "b".
            endNorm to startNorm
        } else {
            startNorm to endNorm
        }

        val cur = viewModel._uiState.value
        // The check compares against the normalised values, so repeating the current filter
        // neither updates state nor reloads.
        if (cur.range != range || cur.rangeType != rangeType || cur.startDate != finalStart || cur.endDate != finalEnd) {
            viewModel._uiState.update { s ->
                s.copy(range = range, rangeType = rangeType, startDate = finalStart, endDate = finalEnd)
            }

            viewModel.reachedEnd = false
            // The incremented value is stored and also handed to loadFirstPage, so each change
            // gets its own token.
            val token = (viewModel.requestToken + 1).also { viewModel.requestToken = it }
            viewModel.pageCursor = null
            viewModel.viewModelScope.launch {
                viewModel.loadFirstPage(showLoading = false, token = token)
            }
        }
    }
}
