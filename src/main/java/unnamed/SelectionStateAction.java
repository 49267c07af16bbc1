/*
 * A zero-argument callback bound to a text field's TextFieldSelectionState. Any kind other than 0
 * and 1 calls the state's method c and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionStateAction implements Function0 {
    public final int kind;
    public final TextFieldSelectionState selectionState;

    public SelectionStateAction(TextFieldSelectionState selectionState, int kind) {
        this.kind = kind;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TextFieldSelectionState selectionState = this.selectionState;
        switch (kind) {
            case 0:
                {
                    selectionState.getClass();
                    throw null;
                }
            case 1:
                {
                    selectionState.getClass();
                    throw null;
                }
            default:
                // The state comes from the field captured at construction, so every call acts on
                // the same selection state.
                selectionState.c();
                return Unit.INSTANCE;
        }
    }
}
