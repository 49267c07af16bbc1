/*
 * Renders one PetCard per list index from items cast to PetEntity, with flags for whether the pet
 * has a local image and whether it matches the selected id. Each of the two click handlers is read
 * from p2.g() and is rebuilt only when its change check is true or the value read is
 * Composer.Companion.b. The ready handler takes the edit, delete and confirm states; the select
 * handler takes the view model, context, onPetClick and the rename and move states.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beldatra.petsjicwu.data.local.entity.PetEntity

class MyPetsItemContent(
    private val items: List<Any?>,
    private val isSelectionMode: Boolean,
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val onPetClick: Function1<Any?, Unit>,
    private val selectedPetId: State<*>,
    private val editState: MutableState<*>,
    private val deleteState: MutableState<*>,
    private val confirmState: MutableState<*>,
    private val renameState: MutableState<*>,
    private val moveState: MutableState<*>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p0: LazyItemScope,
        p1: Int,
        p2: Composer,
        p3: Int
    ) {
        var dirty: Int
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
        // Example with p3 = 0 and both checks false: dirty is 18, and 18 and 147 is not 146, so
        // the second argument is true.
        if (p2.C(dirty and 1, (dirty and 147) != 146)) {
            // A null item, or any item that is not a PetEntity, makes this cast throw.
            val pet: PetEntity = items.get(p1) as PetEntity
            p2.L(-245026032)
            // This is true whenever localImagePath is non-null, whatever its content.
            val loadModel: Boolean = pet.localImagePath != null
            // selectedPetId must hold a String or null; a null selection equals only a null
            // pet.id.
            val isSelected: Boolean = (selectedPetId.value as String?) == pet.id
            // Remembered click action, recreated when the pet or selection mode changes
            val readyChanged: Boolean = p2.K(pet) or p2.d(isSelectionMode)
            var readyAction: Any? = p2.g()
            if (readyChanged || readyAction === Composer.Companion.b) {
                readyAction = PetReadyAction(
                    pet,
                    isSelectionMode,
                    editState,
                    deleteState,
                    confirmState
                )
                p2.E(readyAction)
            }
            val onReady: Function0<Unit> = readyAction as Function0<Unit>
            // This uses the same non-short-circuit pattern over six inputs. renameState and
            // moveState are passed to the handler but are not checked here, so a change in them
            // alone does not rebuild it.
            val selectChanged: Boolean = (p2.d(loadModel)) or (p2.l(viewModel)) or (p2.l(
                context
            )) or (p2.K(onPetClick)) or
                    (p2.d(isSelected)) or (p2.K(pet))
            var selectAction: Any? = p2.g()
            if (selectChanged || selectAction === Composer.Companion.b) {
                selectAction = PetSelectAction(
                    loadModel, viewModel, context, onPetClick, isSelected,
                    pet, renameState, moveState
                )
                p2.E(selectAction)
            }
            val onSelect: Function1<Any?, Unit> = selectAction as Function1<Any?, Unit>
            PetCard(
                pet, isSelected, onReady, onSelect, p2, 0
            )
            p2.D()
        } else p2.v()
    }
}
