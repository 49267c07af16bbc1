/*
 * Holds a deferred action chosen by kind. Kind 0 removes the element at index from a
 * SnapshotStateList and returns Unit. Any other kind treats the target as a SelectableInfo and
 * returns the result of a call with index on its nested field. The constructor takes index first,
 * unlike the field order.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveItemAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;

    public RemoveItemAction(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SnapshotStateList) target).remove(index);
                return Unit.INSTANCE;
            default:
                return ((SelectableInfo) target).f.b.d(index);
        }
    }
}
