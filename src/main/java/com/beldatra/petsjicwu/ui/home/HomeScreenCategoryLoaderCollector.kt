/*
 * Starts the next page load for one category when the list reports its end, after first marking
 * that category's pagination entry busy.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class HomeScreenCategoryLoaderCollector(
    private val viewModel: HomeViewModel, 
    private val context: Context, 
    private val category: PetCategory
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The flow must emit Booleans; any other value throws here.
        val isAtEnd = value as Boolean
        if (isAtEnd) {
            val categoryId = category.id
            val paginationMap = viewModel.paginationStates
            val state = paginationMap[categoryId]
            if (state == null) return
            
            val hasMore = state.hasMore
            // A load starts only when none is running, more pages remain and no refresh is active.
            if (!state.isLoading && hasMore && !viewModel.isRefreshingPets.value) {
                val currentPage = state.currentPage
                paginationMap[categoryId] = HomeViewModel.PetPaginationState(currentPage, hasMore, true)
                viewModel.isLoadingMorePetIds.value = true
                viewModel.viewModelScope.launch {
                    // The loader receives the state that was read before the map entry was
                    // replaced.
                    loadNextPetPage(viewModel, context, categoryId, state)
                }
            }
        }
    }
}
