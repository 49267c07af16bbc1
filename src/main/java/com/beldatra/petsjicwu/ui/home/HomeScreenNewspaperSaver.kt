/*
 * Saves a shown newspaper message into a preferences string set and drops a popup notice that
 * matches it.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context

// 日报已展示时，把该 key 记入 SharedPreferences 的已展示集合，并清掉相同的 popupNotice
internal suspend fun HomeScreenNewspaperSaver(viewModel: HomeViewModel, context: Context, messageState: androidx.compose.runtime.State<String?>, flagState: androidx.compose.runtime.State<Boolean>, editionState: androidx.compose.runtime.State<com.beldatra.petsjicwu.data.remote.ApiService.DailyNewspaperEdition?>) {
    val msg = messageState.value ?: return
    // Nothing is saved unless the flag is set and an edition is loaded.
    if (flagState.value && editionState.value != null) {
        val noticeState = viewModel.popupNotice
        val key = viewModel.dailyNewspaperShownSetKey
        // Blank messages are not recorded and leave the popup notice untouched.
        if (msg.isNotBlank()) {
            val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val keysSet = prefs.getStringSet(key, emptySet<String>()) ?: emptySet()
            // The set returned by getStringSet must not be changed in place, so a copy is edited
            // and written back; a repeated message leaves the set unchanged.
            val mutableSet = keysSet.toMutableSet()
            mutableSet.add(msg)
            prefs.edit().putStringSet(key, mutableSet).apply()

            if (noticeState.value == msg) {
                noticeState.value = null
            }
        }
    }
}
