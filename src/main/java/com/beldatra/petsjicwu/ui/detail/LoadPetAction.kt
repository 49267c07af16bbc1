package com.beldatra.petsjicwu.ui.detail

/**
 * 请求加载指定宠物。
 *
 * @property model 宠物详情状态管理对象。
 * @property petId 当前宠物 ID。
 */
internal class LoadPetAction(
    private val model: PetDetailViewModel,
    private val petId: String
) {
    /**
     * 加载宠物详情。
     */
    operator fun invoke() {
        // Passes the petId fixed at construction to the view model on every call.
        model.loadPet(petId)
    }
}
