/*
 * Wraps two composable calls behind one Function2 chosen at construction. Case 0 replays a
 * BackHandlerKt.a call with a stored flag and Function0. Case 1 builds a counter label string and
 * passes it, with a color that depends on enabled, to TextKt.b. The label field holds the
 * Function0 in case 0 and the String in case 1.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockLambda implements Function2 {
    public final int switchId;
    public final Object label;
    public final int firstValue;
    public final int secondValue;
    public final boolean enabled;

    public ComposableBlockLambda(boolean z, Function0 function0, int i, int i2) {
        this.switchId = 0;
        this.enabled = z;
        this.label = function0;
        this.firstValue = i;
        this.secondValue = i2;
    }

    public ComposableBlockLambda(String str, int i, int i2, boolean z) {
        this.switchId = 1;
        this.label = str;
        this.firstValue = i;
        this.secondValue = i2;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                boolean z = this.enabled;
                // firstValue is the base mask, ORed with 1 before RecomposeScopeImplKt.a, and
                // secondValue is passed through unchanged as the last argument; the caller's int
                // is not read here.
                BackHandlerKt.a(z, (Function0) this.label, (Composer) obj, RecomposeScopeImplKt.a(this.firstValue | 1), this.secondValue);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                String str = (String) this.label;
                int vipStateVersion = VipScreenKt.vipStateVersion;
                if (composer.C(1 & i, (i & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    StringBuilder sb = new StringBuilder();
                    int i2 = this.firstValue;
                    // The label is the text, a space, the two counts joined by '/', then a fixed
                    // suffix. For text "Feed", firstValue 3 and secondValue 10 it yields "Feed
                    // 3/10" followed by that suffix.
                    String string = sb.append(str).append(" ").append(i2).append("/").append(this.secondValue).append(" 次").toString();
                    long j;
                    // When enabled is true the color is built by ColorKt.d from a constant;
                    // otherwise it is VipScreenKt.vipAccentColor.
                    if (this.enabled) {
                        j = ColorKt.d(4294198070L);
                    } else {
                        j = VipScreenKt.vipAccentColor;
                    }
                    TextKt.b(string, PaddingKt.g(Modifier.Companion_2, 8.0f, 4.0f), j, TextUnitKt.c(11), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
        }
    }
}
