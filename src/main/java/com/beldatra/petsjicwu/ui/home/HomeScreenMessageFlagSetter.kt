/*
 * Reads the message once; only a non-null value sets the flag to true, and this function never
 * sets it back to false.
 */
package com.beldatra.petsjicwu.ui.home

// 消息非空时置位标志，并清空 ViewModel 中的 errorMessage
internal suspend fun HomeScreenMessageFlagSetter(messageState: androidx.compose.runtime.State<String?>, viewModel: HomeViewModel, flagState: androidx.compose.runtime.MutableState<Boolean>) {
    val msg = messageState.value
    if (msg != null) {
        flagState.value = true
        viewModel.errorMessage.value = null
    }
}
