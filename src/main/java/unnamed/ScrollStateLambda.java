/*
 * Turns a ScrollState into a Boolean test of its current value, read from scrollState.a, with kind
 * choosing which bound is tested.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollStateLambda implements Function0 {
    public final int kind;
    public final ScrollState scrollState;

    public ScrollStateLambda(ScrollState scrollState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScrollState scrollState = this.scrollState;
        switch (this.kind) {
            case 0:
                // True while the value is below f(); for example, 120 against 300 gives true, and
                // 300 against 300 gives false.
                return Boolean.valueOf(((SnapshotMutableIntStateImpl) scrollState.a).e() < scrollState.f());
            default:
                // True for any positive value, so 0 gives false.
                return Boolean.valueOf(((SnapshotMutableIntStateImpl) scrollState.a).e() > 0);
        }
    }
}
