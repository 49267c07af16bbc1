/*
 * Adapts a one-argument function to a two-argument call and always ignores the second argument.
 * Kind 0 treats the first argument as a LazyGridItemSpanScope and returns the action's result as a
 * GridItemSpan. Any other kind runs the action only for its effect and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridSpanLambda implements Function2 {
    public final int kind;
    public final Function1 action;

    public GridSpanLambda(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 action = this.action;
        switch (kind) {
            case 0:
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) first;
                // The cast throws ClassCastException if the action returns anything other than a
                // GridItemSpan.
                return (GridItemSpan) action.invoke(scope);
            case 1:
                action.invoke(first);
                return unit;
            default:
                action.invoke(first);
                return unit;
        }
    }
}
