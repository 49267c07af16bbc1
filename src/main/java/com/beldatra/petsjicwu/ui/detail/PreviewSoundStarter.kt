package com.beldatra.petsjicwu.ui.detail

import android.content.Context

/**
 * 动作预览弹窗的声音播放 Starter
 *
 * @property playSound 是否播放预览声音
 * @property context 当前上下文
 * @property soundPath 声音文件路径
 */
internal class PreviewSoundStarter(
    private val playSound: Boolean,
    private val context: Context,
    private val soundPath: String
) {
    /**
     * 播放声音
     */
    operator fun invoke() {
        // 触发播放
        if (playSound) playSoundFile(context, soundPath, false)
    }
}
