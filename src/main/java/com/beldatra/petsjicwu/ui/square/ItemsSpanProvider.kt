/*
 * Shaped as a lazy grid span callback: it takes the span scope and a cell index and is typed to
 * return GridItemSpan.
 */
package com.beldatra.petsjicwu.ui.square

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsSpanProvider : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        throw NullPointerException()
    }
}
