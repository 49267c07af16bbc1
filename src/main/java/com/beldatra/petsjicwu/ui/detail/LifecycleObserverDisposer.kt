/*
 * A dispose result that removes the observer from the owner's lifecycle when the effect is
 * disposed, so the observer gets no more events.
 */
package com.beldatra.petsjicwu.ui.detail

import androidx.compose.runtime.DisposableEffectResult

class LifecycleObserverDisposer(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val observer: unnamed.LifecycleObserverAdapter
) : DisposableEffectResult {
    override fun dispose() { owner.lifecycle.removeObserver(observer) }
}
