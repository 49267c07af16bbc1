/*
 * After an action is installed, this sets the highlight, scrolls the container to its end with a
 * spring animation, shows a long toast and then calls onDone.
 */
package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 动作安装完成后的提示处理器。
 *
 * @property shouldScroll 是否滚动到底部并提示。
 * @property scrollState 滚动状态。
 * @property context 当前上下文。
 * @property onDone 操作完成后回调。
 * @property highlightState 高亮状态保存变量。
 */
internal class PetAdoptedToast(
    private val shouldScroll: Boolean,
    private val scrollState: ScrollState,
    private val context: Context,
    private val onDone: () -> Unit,
    private val highlightState: MutableState<Boolean>
) {
    /**
     * 滚动到底部并展示动作已安装 Toast。
     */
    suspend operator fun invoke() {
        // When shouldScroll is false, there is no highlight, no scroll, no toast and no onDone
        // call.
        if (!shouldScroll) return
        // 动作安装后滚到底部，让用户看到动作列表。
        highlightState.value = true
        delay(260)
        // Scrolls by the remaining distance. For example, maxValue 1200 and value 300 scroll by
        // 900 pixels to the bottom, and the call suspends until the animation ends.
        scrollState.animateScrollBy(
            (scrollState.maxValue - scrollState.value).toFloat(),
            SpringSpec()
        )
        Toast.makeText(
            context,
            "\u52a8\u4f5c\u5df2\u5b89\u88c5\uff0c\u70b9\u51fb\u4e0b\u65b9\u52a8\u4f5c\u9879\u53f3\u4fa7\u300c\u914d\u7f6e\u300d\u5373\u53ef\u4f7f\u7528",
            Toast.LENGTH_LONG
        ).show()
        // onDone runs last, after the scroll has finished and the toast has been shown.
        onDone()
    }
}
