package com.beldatra.petsjicwu.ui.detail

/** 分享行为 */
data class PetShareAction(
    val actionType: String,
    val actionId: String,
    val actionName: String,
    val previewUrl: String,  // 预览图URL
)
