/*
 * Shows a short Toast for a non-null message; a null message does nothing.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context

// 展示消息 Toast，并清空对应状态
internal suspend fun HomeScreenMessageToast(context: Context, viewModel: HomeViewModel, messageState: androidx.compose.runtime.MutableState<String?>) {
    val msg = messageState.value
    if (msg != null) {
        android.widget.Toast.makeText(
            context,
            msg,
            android.widget.Toast.LENGTH_SHORT
        ).show()
        // The view model's dailyNewspaper is cleared together with the message, so both are null
        // after one toast.
        viewModel.dailyNewspaper.value = null
        messageState.value = null
    }
}
