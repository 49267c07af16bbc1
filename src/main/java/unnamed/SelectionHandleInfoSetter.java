/*
 * Sets a semantics property for a text selection handle. Each call asks the OffsetProvider for the
 * current position and records a SelectionHandleInfo under SelectionHandleInfoKey, naming the
 * handle start or end and the anchor left or right from the two constructor flags.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleInfoSetter implements Function1 {
    public final OffsetProvider offsetProvider;
    public final boolean startHandle;
    public final boolean leftAnchor;

    public SelectionHandleInfoSetter(OffsetProvider offsetProvider, boolean startHandle, boolean leftAnchor) {
        this.offsetProvider = offsetProvider;
        this.startHandle = startHandle;
        this.leftAnchor = leftAnchor;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) receiverArg;
        // The position is read on every invocation, not at construction. Masking with
        // 0x7fffffff7fffffffL clears bits 31 and 63 before the comparison, so the sign bit of each
        // 32-bit half is ignored.
        long position = this.offsetProvider.provide();
        // The handle is visible only when the packed position is not the unspecified offset
        receiver.set(SelectionHandlesKt.SelectionHandleInfoKey, new SelectionHandleInfo(startHandle ? Handle.SelectionStart : Handle.SelectionEnd, position, leftAnchor ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
