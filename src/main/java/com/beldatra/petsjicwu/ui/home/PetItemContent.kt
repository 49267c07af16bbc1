/*
 * Draws the item at an index as a PetItem. The item is marked selected when its id is in
 * selectedIds, and a tap passes that id to onPetClick.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.beldatra.petsjicwu.data.model.PetData

private class PetItemContent(
    val items: List<PetData>,
    val selectedIds: Set<String>,
    val onPetClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        PetItem(
            pet = item,
            selected = item.id in selectedIds,
            onClick = { onPetClick(item.id) },
        )
    }
}
