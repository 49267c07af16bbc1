package com.beldatra.petsjicwu.ui.detail

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * 检查本地导入的动作数量是否超过限制。
 *
 * @property model 宠物详情状态管理对象。
 * @property allowOverLimit 是否允许突破本地导入数量上限。
 * @property uri 选中的本地 GIF Uri。
 * @property limitReached 本地导入数量是否达到上限的弹窗状态。
 * @property pickedUri 已选中的本地 GIF Uri 状态。
 * @property pickedName 导入名称缓存状态。
 * @property showImportForm 导入表单显示状态。
 */
internal class ImportLimitCheck(
    private val model: PetDetailViewModel,
    private val allowOverLimit: Boolean,
    private val uri: Uri,
    private val limitReached: MutableState<Boolean>,
    private val pickedUri: MutableState<Uri?>,
    private val pickedName: MutableState<String>,
    private val showImportForm: MutableState<Boolean>
) {
    /**
     * 判断本地导入数量是否已满。
     */
    suspend operator fun invoke() {
        // 只有达到上限且不允许突破上限时才拦截本次导入。
        val customCount = model.assets.value.count { it.remoteUrl == "local_import" }
        // Local imports are assets whose remoteUrl is "local_import". Two or more block the import
        // unless allowOverLimit is set, and the form then stays hidden.
        if (!allowOverLimit && customCount >= 2) {
            limitReached.value = true
            return
        }
        pickedUri.value = uri
        // The name is cleared so the form never opens with a previous import's name.
        pickedName.value = ""
        showImportForm.value = true
    }
}
