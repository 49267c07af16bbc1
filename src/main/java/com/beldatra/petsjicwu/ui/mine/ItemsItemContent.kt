/*
 * Item content for a lazy list of custom pets. Each call renders CustomPetCard for the item at the
 * index and passes the key provider, the content-type provider and the click handler through to
 * it.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.beldatra.petsjicwu.data.remote.ApiService

class ItemsItemContent(
    private val items: List<ApiService.CustomPetData>,
    private val keyProvider: (Int) -> Any?,
    private val contentTypeProvider: (Int) -> Any?,
    private val onItemClick: (ApiService.CustomPetData) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        CustomPetCard(items[index], keyProvider, contentTypeProvider, onItemClick)
    }
}
