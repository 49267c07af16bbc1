/*
 * Turns the list's scroll state into a snapshot flow whose changes start paging for one category.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.LazyListStateSupplier

// 列表到达末尾且还有更多页时，加载该分类的下一页
internal suspend fun HomeScreenCategoryLoader(listState: androidx.compose.foundation.lazy.LazyListState, viewModel: HomeViewModel, context: Context, category: PetCategory) {
    // Only a changed value passes, so a signal that stays true does not start another load.
    val flow = snapshotFlow(LazyListStateSupplier(listState, 1)).distinctUntilChanged()
    flow.collect(HomeScreenCategoryLoaderCollector(viewModel, context, category))
}
