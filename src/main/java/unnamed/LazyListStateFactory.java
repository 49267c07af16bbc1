/*
 * Creates a new LazyListState at the stored first-item index and scroll offset each time it is
 * invoked.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyListStateFactory implements Function0 {
    public final int initialIndex;
    public final int initialOffset;

    public LazyListStateFactory(int initialIndex, int initialOffset) {
        this.initialIndex = initialIndex;
        this.initialOffset = initialOffset;
    }

    @Override
    public final Object invoke() {
        final LazyListMeasureResult measureResult = LazyListStateKt.a;
        // Both values are passed through without checks, and each call returns a separate state
        // object.
        return new LazyListState(this.initialIndex, this.initialOffset);
    }
}
