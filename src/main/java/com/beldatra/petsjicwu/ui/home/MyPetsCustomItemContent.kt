/*
 * Renders one CustomPetCard for the list index it receives. The pet comes from items, and the
 * three click callbacks are passed through unchanged.
 */
package com.beldatra.petsjicwu.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.beldatra.petsjicwu.data.remote.ApiService

class MyPetsCustomItemContent(
    private val items: List<ApiService.CustomPetData>,
    private val onItemClick: Function1<Any?, Unit>,
    private val onEditClick: Function1<Any?, Unit>,
    private val onDeleteClick: Function1<Any?, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p0: LazyItemScope,
        p1: Int,
        p2: Composer,
        p3: Int
    ) {
        var dirty: Int
        // When p3 and 6 is 0, dirty takes 4 or 2 from the check on p0, combined with p3; otherwise
        // p3 is used as it is.
        if ((p3 and 6) == 0) {
            dirty =
                (if (p2.K(p0 as Any?)) 4 else 2) or p3
        } else {
            dirty = p3
        }
        if ((p3 and 48) == 0) {
            dirty =
                dirty or
                        (if (p2.i(p1)) 32 else 16)
        }
        // Example with p3 = 0 and both checks false: dirty is 2 or 16 = 18, and 18 and 147 is 18,
        // not 146, so the second argument is true. Only a dirty value whose bits within 147 are
        // exactly 146 makes it false.
        if (p2.C(dirty and 1, (dirty and 147) != 146)) {
            val customPet: ApiService.CustomPetData = items.get(p1)
            p2.L(-1809877726)
            CustomPetCard(
                customPet, onItemClick, onEditClick,
                onDeleteClick, p2, 3072
            )
            p2.D()
        } else p2.v()
    }
}
