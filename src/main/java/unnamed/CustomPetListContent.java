/*
 * Holds a list, a title and an item-click callback, and when invoked with a Composer first it
 * renders one of three layouts picked by mode. Modes 0 and 1 pass the same three inputs to
 * CustomPetSection and CustomPetSelectSection. Any other mode builds a lazy list 360 tall with a
 * spacing of 8, whose body is a ComposeBlockLambda over those inputs. The three-argument
 * constructor fixes mode at 2, so those instances always take the lazy-list path.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomPetListContent implements Function2 {
    public final int mode;
    public final List items;
    public final Function1 onItemClick;
    public final String title;

    public CustomPetListContent(List list, String str, Function1 function1) {
        this.mode = 2;
        this.items = list;
        this.title = str;
        this.onItemClick = function1;
    }

    /**
     * The fourth argument is ignored and only i2 sets the mode: 0 or 1 picks a section composable,
     * and any other value picks the lazy list.
     */
    public CustomPetListContent(List list, String str, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.items = list;
        this.title = str;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onItemClick;
        String str = this.title;
        List list = this.items;
        int i = this.mode;
        if (i == 0) {
            Composer composer = (Composer) obj;
            CustomPetScreenKt.CustomPetSection(list, str, function1, composer, RecomposeScopeImplKt.a(385));
            return unit;
        }
        if (i == 1) {
            Composer composer2 = (Composer) obj;
            CustomPetScreenKt.CustomPetSelectSection(list, str, function1, composer2, RecomposeScopeImplKt.a(385));
            return unit;
        }
        Composer composer3 = (Composer) obj;
        // Only this branch reads the second argument, so it must be an Integer here, while modes 0
        // and 1 never touch it.
        int intValue = ((Integer) obj2).intValue();
        if (composer3.C(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = SizeKt.g(SizeKt.e(Modifier.Companion, 1.0f), (float) 360.0d);
            Arrangement.SpacedAligned arrangement = Arrangement.g((float) 8);
            // The non-short-circuit | makes all three checks run on every pass, even after an
            // earlier one has returned true.
            boolean changed = composer3.l(list) | composer3.K(str) | composer3.K(function1);
            Object content = composer3.g();
            // Rebuild the list content only when an input changed or nothing is remembered yet
            if (changed || content == Composer.Companion.b) {
                content = new ComposeBlockLambda(list, str, function1, 16);
                composer3.E(content);
            }
            LazyDslKt.a(modifier, null, null, arrangement, null, null, false, null, (Function1) content, composer3, 24582, 494);
            return unit;
        }
        // Reached when the guard above returns false, in which case no list is emitted on this
        // pass.
        composer3.v();
        return unit;
    }
}
