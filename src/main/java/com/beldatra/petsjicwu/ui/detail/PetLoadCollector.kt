/*
 * Receives pet rows from a flow and publishes them to the view model, ignoring emissions for any
 * pet id the view model no longer holds.
 */
package com.beldatra.petsjicwu.ui.detail

import com.beldatra.petsjicwu.data.local.entity.PetEntity

import kotlinx.coroutines.flow.FlowCollector

internal class PetLoadCollector(
    private val viewModel: PetDetailViewModel,
    private val petId: String,
) : FlowCollector<PetEntity?> {
    override suspend fun emit(value: PetEntity?) {
        if (viewModel.petId != petId) return
        if (value == null) {
            viewModel._pet.value = null
            return
        }
        // 仅在新数据不早于当前数据时更新
        val current = viewModel._pet.value
        // Equal timestamps still update. Cleanliness keeps its old value when the repository
        // returns null.
        if (current == null || value.localUpdateTime >= current.localUpdateTime) {
            viewModel._pet.value = value
            viewModel._cleanliness.value =
                viewModel.repository.getValidCleanliness(petId) ?: viewModel._cleanliness.value
        }
    }
}
