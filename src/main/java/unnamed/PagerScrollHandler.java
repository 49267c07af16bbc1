/*
 * Holds two Pager callbacks chosen by mode. Mode 0 takes a scroll delta in pixels. It rounds the
 * delta, carrying the fractional remainder in pagerState.i from call to call, and clamps the
 * target offset between pagerState.h and pagerState.g. It records the consumed amount and the
 * direction flags, then applies the move in one of two ways: through the measure-result calls when
 * they return non-null, or otherwise by nudging the scroll position and forcing a remeasure. Any
 * other mode calls the prefetch scope with pagerState.e inside a snapshot bracket, so the previous
 * snapshot is restored afterwards.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerScrollHandler implements Function1 {
    public final int mode;
    public final PagerState pagerState;

    public PagerScrollHandler(PagerState pagerState, int mode) {
        this.mode = mode;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        PagerState pagerState = this.pagerState;
        Function1 function1 = null;
        switch (i) {
            case 0: {
                float floatValue = ((Float) obj).floatValue();
                long currentOffset = PagerScrollPositionKt.a(pagerState);
                // The fractional part of the scroll is carried over to the next call
                float accumulated = pagerState.i + floatValue;
                long rounded = MathKt.roundToLong(accumulated);
                pagerState.i = accumulated - rounded;
                // Deltas smaller than 0.0001 in magnitude skip the move and are returned
                // unchanged, but the remainder above has already been updated.
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    long target = currentOffset + rounded;
                    // Example: with currentOffset 100, rounded 2 and bounds 0..101, the target 102
                    // is clamped to 101, so hitBounds is true and consumed is 1.
                    long clamped = RangesKt.coerceIn(target, pagerState.h, pagerState.g);
                    boolean hitBounds = target != clamped;
                    long consumed = clamped - currentOffset;
                    pagerState.j = (float) consumed;
                    // The direction flags change only when something moved, so a fully blocked
                    // scroll keeps the previous direction.
                    if (Math.abs(consumed) != 0) {
                        pagerState.I.setValue(Boolean.valueOf((float) consumed > 0.0f));
                        pagerState.J.setValue(Boolean.valueOf(((float) consumed) < 0.0f));
                    }
                    PagerMeasureResult current = (PagerMeasureResult) pagerState.p.getValue();
                    int delta = (int) consumed;
                    PagerMeasureResult result = null;
                    // The result is used only if this call returns non-null and, when pagerState.b
                    // is set, the same call on it also returns non-null. If the second call
                    // returns null, pagerState.b is left unchanged and the fallback branch runs.
                    PagerMeasureResult shifted = current.m(-delta);
                    if (shifted != null) {
                        PagerMeasureResult pagerMeasureResult = pagerState.b;
                        if (pagerMeasureResult != null) {
                            PagerMeasureResult shiftedApproach = pagerMeasureResult.m(-delta);
                            if (shiftedApproach != null) {
                                pagerState.b = shiftedApproach;
                                result = shifted;
                            }
                        } else {
                            result = shifted;
                        }
                    }
                    if (result != null) {
                        pagerState.h(result, pagerState.a_4, true);
                        ObservableScopeInvalidator.b(pagerState.E);
                    } else {
                        PagerScrollPosition pagerScrollPosition = pagerState.d;
                        PagerState positionState = pagerScrollPosition.a;
                        MutableFloatState mutableFloatState = pagerScrollPosition.c;
                        // The zero check avoids dividing by zero. Example: a delta of 50 with q()
                        // of 500 adds 0.1 to the stored float offset.
                        float pageOffset = positionState.q() != 0 ? (float) delta / positionState.q() : 0.0f;
                        float newOffset = ((SnapshotMutableFloatStateImpl) mutableFloatState).c() + pageOffset;
                        ((SnapshotMutableFloatStateImpl) mutableFloatState).l(newOffset);
                        // Forcing a remeasure makes layout pick up the adjusted offset, since no
                        // shifted measure result was applied.
                        Remeasurement remeasurement = (Remeasurement) pagerState.A.getValue();
                        if (remeasurement != null) {
                            remeasurement.forceRemeasure();
                        }
                    }
                    // When the scroll hit a bound, only the consumed amount is reported, so the
                    // caller sees the rest as unconsumed. Otherwise the full input is reported,
                    // including the fraction carried in pagerState.i.
                    floatValue = hitBounds ? (float) consumed : floatValue;
                }
                return Float.valueOf(floatValue);
            }
            default: {
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) obj;
                // The current snapshot may be null, and then function1 stays null for the restore
                // call in the finally block.
                Snapshot snapshot = Snapshot.Companion.a();
                if (snapshot != null) {
                    function1 = snapshot.e();
                }
                Snapshot previous = Snapshot.Companion.b(snapshot);
                try {
                    nestedPrefetchScope.a(pagerState.e);
                } finally {
                    // Because this runs in finally, the value saved before the call is passed back
                    // even if the prefetch call throws.
                    Snapshot.Companion.e(snapshot, previous, function1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
