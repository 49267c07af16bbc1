/*
 * Compose runs dispose when the effect leaves composition or its keys change. It detaches the
 * observer from the owner's lifecycle so it gets no more events.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 页面销毁时移除 LifecycleEventObserver 的 DisposableEffectResult
 */
class OnDisposeEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
