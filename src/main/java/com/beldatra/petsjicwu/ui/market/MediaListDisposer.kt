/*
 * On effect disposal, releases each media item in the list state, reading the list at dispose time
 * rather than at creation.
 */
package com.beldatra.petsjicwu.ui.market

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class MediaListDisposer(
    private val mediaListState: MutableState<List<ActivityReferenceMedia>>
) : DisposableEffectResult {
    override fun dispose() {
        mediaListState.value.forEach { media ->
            releaseActivityReferenceMedia(media)
        }
    }
}
