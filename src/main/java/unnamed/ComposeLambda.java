/*
 * Packs the arguments of one of three composable calls into a single Function2 so the call can run
 * later with a composer and an Integer of change flags. Each constructor fixes kind and fills the
 * shared primary, secondary, content, index and changed fields. invoke switches on kind, casts the
 * fields back to the types that constructor stored, and forwards them to CustomPetSection,
 * LazyLayoutPinnableItemKt.a or PetDownloadLimitDialog, returning Unit in each case.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.beldatra.petsjicwu.ui.common.PetDownloadLimitDialogKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The field types are widened to Object and Function, so only the kind set by the matching
 * constructor tells invoke how to cast them back; all fields are final and set once.
 */
public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final int index;
    public final Object secondary;
    public final Function content;
    public final int changed;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        Object primary = this.primary;
        Unit unit = Unit.a;
        int index = this.index;
        Function content = this.content;
        Object secondary = this.secondary;
        switch (kind) {
            case 0: {
                String text = (String) primary;
                Function0 action = (Function0) secondary;
                Function3 slot = (Function3) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // In this kind the index field, not changed, goes through RecomposeScopeImplKt.a
                // with bit 0 set, and the stored changed value is passed as the last argument.
                CustomPetScreenKt.CustomPetSection(text, action, slot, composer, RecomposeScopeImplKt.a(index | 1), this.changed);
                return unit;
            }
            case 1: {
                LazyLayoutPinnedItemList pinnedItems = (LazyLayoutPinnedItemList) secondary;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before the flags reach RecomposeScopeImplKt.a; for example, a
                // stored changed of 6 becomes 7.
                int updatedFlags = RecomposeScopeImplKt.a(changed | 1);
                LazyLayoutPinnableItemKt.a(primary, index, pinnedItems, composableLambdaImpl, composer, updatedFlags);
                return unit;
            }
            // Reached only for kind 2, the value set by the constructor that takes index first.
            default: {
                String text = (String) primary;
                Function0 firstAction = (Function0) secondary;
                Function0 secondAction = (Function0) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PetDownloadLimitDialogKt.PetDownloadLimitDialog(index, text, firstAction, secondAction, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
        }
    }

    public ComposeLambda(Object key, int index, LazyLayoutPinnedItemList pinnedItems, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.kind = 1;
        this.primary = key;
        this.index = index;
        this.secondary = pinnedItems;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    public ComposeLambda(int index, String text, Function0 firstAction, Function0 secondAction, int changed) {
        this.kind = 2;
        this.primary = text;
        this.index = index;
        this.secondary = firstAction;
        this.content = secondAction;
        this.changed = changed;
    }

    public ComposeLambda(String text, Function0 action, Function3 slot, int index, int changed) {
        this.kind = 0;
        this.primary = text;
        this.secondary = action;
        this.content = slot;
        this.index = index;
        this.changed = changed;
    }
}
