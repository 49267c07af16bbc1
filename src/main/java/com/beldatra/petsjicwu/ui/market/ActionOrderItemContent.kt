/*
 * Renders one row of the order list. It takes the order at the given index and compares its id
 * with the shared selected-id and download-id states to set the card's selected and loading flags.
 * It then builds select and download callbacks from the two action classes. Both callbacks are
 * remembered so the card gets the same objects across recompositions.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.CoroutineScope

class ActionOrderItemContent(
    private val items: List<ApiService.ActionCustomOrderData>,
    private val onSelect: (ApiService.ActionCustomOrderData) -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val selectedIdState: MutableState<Long?>,
    private val downloadIdState: MutableState<Long?>,
    private val promptState: MutableState<InstalledActionPrompt?>
) {
    @Composable
    fun LazyItemScope.Content(p1: Int) {
        // p1 must be a valid index into items, or the lookup throws.
        val order = items[p1]
        // These states are read during composition, so a change to either one recomposes this row.
        val isSelected = selectedIdState.value == order.actionCustomOrderId
        val isLoading = downloadIdState.value == order.actionCustomOrderId
        // A new OrderSelectAction is built only when onSelect or the order changes.
        val select = remember(onSelect, order) {
            OrderSelectAction(onSelect, order)
        }
        // The action is rebuilt only when order, context or scope changes. The three state holders
        // are passed through as they are and are not keys.
        val download = remember(order, context, scope) {
            ActionOrderDownloadAction(order, context, scope, downloadIdState, promptState)
        }
        ActionOrderCard(
            item = order,
            selected = isSelected,
            loading = isLoading,
            onSelect = select,
            onDownload = download
        )
    }
}
