/*
 * Orders preview GIFs by ascending sort value, with entries lacking a sort value placed last.
 */
package com.beldatra.petsjicwu.ui.mine

import com.beldatra.petsjicwu.data.remote.ApiService

private class PreviewSortComparator : Comparator<ApiService.CustomPetPackagePreviewGif> {
    override fun compare(
        a: ApiService.CustomPetPackagePreviewGif,
        b: ApiService.CustomPetPackagePreviewGif
    ): Int {
        // A null sort value maps to Int.MAX_VALUE, so it ties with an explicit MAX_VALUE entry.
        val aSort = a.sort ?: Int.MAX_VALUE
        val bSort = b.sort ?: Int.MAX_VALUE
        return compareValues(aSort, bSort)
    }
}
