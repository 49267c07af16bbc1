/*
 * Calls one of two static helpers on TextFieldSelectionState with the selection state and two
 * shared Long references, chosen by case number. Cases 0 and 1 call g, and any other case calls h.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class SelectionDragAction(
    val anchorRef: Ref.LongRef,
    val focusRef: Ref.LongRef,
    val selectionState: TextFieldSelectionState,
    val caseId: Int,
) : () -> Unit {

    /**
     * This constructor only takes the parameters in a different order and builds the same object.
     */
    constructor(
        anchorRef: Ref.LongRef,
        selectionState: TextFieldSelectionState,
        focusRef: Ref.LongRef,
        caseId: Int,
    ) : this(anchorRef, focusRef, selectionState, caseId)

    override fun invoke() {
        when (caseId) {
            0 -> TextFieldSelectionState.g(selectionState, anchorRef, focusRef)
            1 -> TextFieldSelectionState.g(selectionState, anchorRef, focusRef)
            2 -> TextFieldSelectionState.h(selectionState, anchorRef, focusRef)
            else -> TextFieldSelectionState.h(selectionState, anchorRef, focusRef)
        }
    }
}
