package com.beldatra.petsjicwu.ui.home

import com.beldatra.petsjicwu.data.model.PetData

private class DefaultContentType(val items: List<PetData>) : (Int) -> Nothing? {
    /**
     * Indexing items keeps the bounds check, so a bad index throws before null is returned.
     */
    override fun invoke(index: Int): Nothing? {
        // Every item shares the default (null) content type
        items[index]
        return null
    }
}
