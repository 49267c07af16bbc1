package com.beldatra.petsjicwu.ui.detail

import androidx.compose.runtime.MutableState

/**
 * 错误弹窗触发器
 *
 * @property errorState 错误信息保存变量
 * @property model 宠物详情状态管理对象
 * @property showDialog 是否显示弹窗
 */
internal class ErrorDialogHandler(
    private val errorState: MutableState<String?>,
    private val model: PetDetailViewModel,
    private val showDialog: MutableState<Boolean>
) {
    /**
     * 触发错误弹窗
     */
    operator fun invoke() {
        // 展示本轮错误信息
        if (errorState.value != null) {
            // Only the flow is cleared here. errorState is not written, so the dialog can still
            // read its text.
            showDialog.value = true
            // 重置错误状态，避免重复弹出
            model._errorMessage.value = null
        }
    }
}
