/*
 * Builds a flow of (total item count, last visible index) pairs from the list layout and stores
 * each pair on the view model through RetryCountCollector.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowKt

/**
 * 监听列表状态，持续把结果写入 viewModel
 */
private suspend fun ListStateEffect(
    listState: LazyListState,
    viewModel: HomeViewModel
) {
    FlowKt.f(snapshotFlow {
        val layoutInfo = listState.layoutInfo
        val totalItems = layoutInfo.totalItemsCount
        // With no visible items this yields 0, the same value as when item 0 is the last one
        // visible.
        val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        Pair(totalItems, lastVisibleItem)
    }).collect(RetryCountCollector(viewModel))
}
