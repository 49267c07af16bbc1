/*
 * Prepares the home screen: it decides from saved preferences whether to show the detail guide,
 * then starts the notice, latest pets, check-in and daily newspaper loads.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// 决定是否展示详情引导，并加载首页所需的各项数据
internal fun HomeScreenInitializer(viewModel: HomeViewModel, context: Context) {
    val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    val hasSeenDetailGuide = prefs.getBoolean("kky_has_seen_pet_detail_guide", false)
    viewModel.showPetDetailGuide.value = !hasSeenDetailGuide

    // isCheckInRequested makes the unread-events check run once per view model, while the other
    // loads run on every call.
    if (!viewModel.isCheckInRequested) {
        viewModel.isCheckInRequested = true
        viewModel.viewModelScope.launch {
            checkSquareUnreadEvents(viewModel, context)
        }
    }
    viewModel.viewModelScope.launch {
        loadHomeNotice(viewModel, context)
    }
    viewModel.viewModelScope.launch {
        loadLatestPets(viewModel, context)
    }
    viewModel.loadCheckInInfo(context)
    viewModel.loadDailyNewspaper(context)
}
