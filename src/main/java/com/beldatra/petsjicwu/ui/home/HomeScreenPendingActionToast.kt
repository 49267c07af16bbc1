/*
 * Shows a short Toast for a non-null message and then clears the view model's pendingAction,
 * leaving the message state itself unchanged.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context

// 展示消息 Toast，并清空 pendingAction
internal suspend fun HomeScreenPendingActionToast(context: Context, viewModel: HomeViewModel, messageState: androidx.compose.runtime.State<String?>) {
    val msg = messageState.value
    if (msg != null) {
        android.widget.Toast.makeText(
            context,
            msg,
            android.widget.Toast.LENGTH_SHORT
        ).show()
        viewModel.pendingAction.value = null
    }
}
