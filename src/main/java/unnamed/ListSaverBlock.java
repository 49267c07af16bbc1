/*
 * Adapts a two-argument block into one of two callbacks chosen by mode. Mode 0 runs the block to
 * get a list from a SaverScope, rejects it if the scope check fails for any non-null item, and
 * returns a copy of the list, or null when the list is empty. Mode 1 treats its arguments as a
 * Composer and an Integer and calls TabKt.c with the block.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSaverBlock implements Function2 {
    public final Function2 block;
    public final int mode;

    /**
     * The int argument is ignored; this overload exists only to select mode 1.
     */
    public ListSaverBlock(int i, Function2 function2) {
        this.mode = 1;
        this.block = function2;
    }

    public ListSaverBlock(Function2 function2) {
        this.mode = 0;
        this.block = function2;
    }

    @Override
    public final Object invoke(Object scopeObj, Object valueObj) {
        switch (this.mode) {
            case 0:
                SaverScope listSaver = (SaverScope) scopeObj;
                List<Object> list = (List) this.block.invoke(listSaver, valueObj);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items skip the check; any other item for which listSaver.a returns
                    // false throws, e.g. a failure at index 3 gives "item at index 3 can't be
                    // saved: " followed by the item.
                    if (item != null && !listSaver.a(item)) {
                        String message = "item at index " + i + " can't be saved: " + item;
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                // An empty list saves as null, not as an empty copy; otherwise a new ArrayList is
                // returned, so later changes to the block's list do not reach the saved value.
                return !list.isEmpty() ? new ArrayList(list) : null;
            default:
                Composer composer = (Composer) scopeObj;
                ((Integer) valueObj).getClass();
                TabKt.c(this.block, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
