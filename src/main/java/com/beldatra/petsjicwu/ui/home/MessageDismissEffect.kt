/*
 * Only a non-null message does anything: it sets visibleState to true and clears the view model's
 * errorMessage; a null message changes nothing.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.runtime.MutableState

/**
 * 当 message 状态不为 null 时，设置可见状态为 true，并清除 errorMessage
 */
private suspend fun MessageDismissEffect(
    messageState: MutableState<String?>,
    viewModel: HomeViewModel,
    visibleState: MutableState<Boolean>
) {
    if (messageState.value != null) {
        visibleState.value = true
        viewModel.errorMessage.value = null
    }
}
