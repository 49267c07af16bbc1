/*
 * Ignores the tap while busyState is true. Otherwise it stores the current search text as the
 * default pet type and refreshes pets for the category id.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** 分类切换业务流程 */
internal fun onCategorySelected(
    viewModel: HomeViewModel,
    category: PetCategory,
    context: Context,
    busyState: State<Boolean>,
    searchText: MutableState<String>
) {
    if (busyState.value) {
        return
    }
    viewModel.defaultPetType = searchText.value
    viewModel.refreshPets(context, category.id)
}
