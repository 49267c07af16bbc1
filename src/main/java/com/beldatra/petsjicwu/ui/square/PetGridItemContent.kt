/*
 * Draws one pet cell of the square grid. The grid's item lambda passes the pet index, and the cell
 * looks the pet up in items and decides whether it belongs to the user. It then hands
 * PetSquareCard a rank and its actions. Own pets also get a SelectPetAction that fills
 * selectedPetState, and every pet gets a LoadPetDetailAction.
 */
package com.beldatra.petsjicwu.ui.square

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.beldatra.petsjicwu.data.model.SquareListItem

class PetGridItemContent(
    private val items: List<SquareListItem>,
    private val platformId: String,
    private val viewModel: PetSquareViewModel,
    private val myPetIdsState: State<Set<String>>,
    private val selectedPetState: MutableState<SquareListItem?>
) {

    @Composable
    operator fun invoke(gridItem: LazyGridItemScope, index: Int) {
        val item = items[index]
        // A pet counts as the user's if it is flagged as such, or its id is in myPetIdsState, or
        // its owner matches a non-blank platformId.
        val isMine = item.isMine == true || myPetIdsState.value.contains(item.squarePetId) ||
                (platformId.isNotBlank() && item.ownerPlatformId == platformId)

        val onClick = if (isMine) remember(item) { SelectPetAction(item, selectedPetState) } else null
        val onLongClick = remember(viewModel, item) { LoadPetDetailAction(viewModel, item) }

        // Only the first ten positions are ranked: index 0 gives rank 1, index 9 gives rank 10,
        // and index 10 gives none.
        PetSquareCard(
            item = item,
            rank = if (index < 10) index + 1 else null,
            highlighted = isMine,
            onClick = onClick,
            onLongClick = onLongClick
        )
    }
}
