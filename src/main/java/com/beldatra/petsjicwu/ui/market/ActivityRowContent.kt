/*
 * Lays out one row of a lazy list from pre-grouped activity items, drawing each group member as an
 * equal-width card and reporting a click as an "activity_<id>" key.
 */
package com.beldatra.petsjicwu.ui.market

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beldatra.petsjicwu.data.remote.ApiService

@Composable
internal fun LazyItemScope.ActivityRowContent(
    items: ArrayList<List<ApiService.ActivityItem>>,
    index: Int,
    onItemClick: (String) -> Unit
) {
    // The index must be within items; each entry holds the cards for one row.
    val item = items[index]
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each card gets weight 1f, so two cards split the row evenly around the 10dp gap.
        item.forEach { act ->
            ActionItemCard(
                item = act,
                modifier = Modifier.weight(1f),
                onClick = { onItemClick("activity_${act.id}") }
            )
        }
        // Keep a lone card at half width
        if (item.size == 1) {
            Spacer(Modifier.weight(1f))
        }
    }
}
