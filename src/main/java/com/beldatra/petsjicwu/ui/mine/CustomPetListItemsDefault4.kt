/*
 * Composable item renderer for a lazy list: for a given index it looks up the custom pet entry and
 * draws it as a CustomPetCard, passing along the three callbacks supplied at construction.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.beldatra.petsjicwu.data.remote.ApiService

class CustomPetListItemsDefault4(
    private val items: List<ApiService.CustomPetData>,
    private val onItemClick: (ApiService.CustomPetData) -> Unit,
    private val onItemAction: (ApiService.CustomPetData) -> Unit,
    private val onItemLongPress: (ApiService.CustomPetData) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        CustomPetCard(
            customPet = item,
            onClick = onItemClick,
            onAction = onItemAction,
            onLongPress = onItemLongPress
        )
    }
}
