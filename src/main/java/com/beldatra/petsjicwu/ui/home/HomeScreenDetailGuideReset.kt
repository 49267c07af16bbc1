/*
 * Clears the reset flag whenever the visible flag is true; when the visible flag is false, nothing
 * changes.
 */
package com.beldatra.petsjicwu.ui.home

// visibleState 为真时，把 resetState 重置为 false
internal suspend fun HomeScreenDetailGuideReset(visibleState: androidx.compose.runtime.MutableState<Boolean>, resetState: androidx.compose.runtime.MutableState<Boolean>) {
    if (visibleState.value) {
        resetState.value = false
    }
}
