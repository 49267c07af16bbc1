/*
 * Streams list position changes into the view model by collecting a snapshot flow of the list
 * state.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.LazyListStateSupplier

// 监听列表滚动，把列表位置同步到 ViewModel
internal suspend fun HomeScreenPageSync(listState: androidx.compose.foundation.lazy.LazyListState, viewModel: HomeViewModel) {
    // Only changed pairs reach the collector.
    val flow = snapshotFlow(LazyListStateSupplier(listState, 0)).distinctUntilChanged()
    flow.collect(HomeScreenPageSyncCollector(viewModel))
}
