/*
 * Returns a lazy-list item renderer that shows the pet at each index as a clickable card.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.beldatra.petsjicwu.data.local.entity.PetEntity

private fun ItemComposableLambda(
    items: List<PetEntity>,
    onSelect: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit {
    return { index ->
        val pet = items[index]
        // Keyed on both inputs, so a new callback or pet rebuilds the click action.
        val clickAction = remember(onSelect, pet) { PetSelectAction(onSelect, pet) }
        PetsJiCWuPetCard(
            pet = pet,
            onClick = clickAction
        )
    }
}
