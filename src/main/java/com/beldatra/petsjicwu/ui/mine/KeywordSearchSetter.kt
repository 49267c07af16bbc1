/*
 * Applies a search keyword to AssetBillViewModel as a one-argument function object. It stores the
 * keyword in _uiState and restarts paging from the first page.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KeywordSearchSetter(
    val viewModel: AssetBillViewModel,
) : (String) -> Unit {
    override operator fun invoke(keyword: String) {
        // An equal keyword is ignored. An empty string counts as a keyword like any other and
        // triggers a reload if it differs.
        if (viewModel._uiState.value.keyword != keyword) {
            viewModel._uiState.update { s -> s.copy(keyword = keyword) }
            // Restart paging from the first page with a fresh request token
            viewModel.reachedEnd = false
            val token = (viewModel.requestToken + 1).also { viewModel.requestToken = it }
            viewModel.pageCursor = null
            viewModel.viewModelScope.launch {
                viewModel.loadFirstPage(showLoading = false, token = token)
            }
        }
    }
}
