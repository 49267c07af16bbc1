/*
 * Combines two composable bodies in one class. Each constructor fixes kind and so decides how
 * invoke casts content. The four-argument constructor sets kind 0, expects a ComposableLambdaImpl,
 * and invoke passes width, height and content straight to AlertDialogKt.b. The three-argument
 * constructor sets kind 1 and expects a Function0. For it, invoke emits an icon button that is
 * widthDp wide, coloured from the theme's icon-button defaults with an accent colour, whose
 * content receives heightDp.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.tokens.StandardIconButtonTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.beldatra.petsjicwu.ui.common.PetAbandonUiKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Runs one of two composable lambda bodies, picked by the constructor used.
public final class SwitchedFunction2 implements Function2 {
    public final int kind;
    /**
     * Its real type is tied to kind by the constructor that was used, which is why each case can
     * cast it without checking.
     */
    public final Function content;
    public final float widthDp;
    public final float heightDp;

    public SwitchedFunction2(float widthDp, float heightDp, ComposableLambdaImpl content, int flags) {
        this.kind = 0;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        float heightDp = this.heightDp;
        float widthDp = this.widthDp;
        Function function = this.content;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed-flags value is always computed from the fixed input 439, whatever
                // the incoming int held.
                AlertDialogKt.b(widthDp, heightDp, (ComposableLambdaImpl) function, composer, RecomposeScopeImplKt.a(439));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int defaultValue = PetAbandonUiKt.defaultValue;
                // The second argument is true unless the low two bits equal 2. For example 2 gives
                // false, while 0, 1 and 3 give true. When the call returns false, the button is
                // not emitted.
                if (composer2.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifier = SizeKt.o(Modifier.Companion_2, widthDp);
                    long accentColor = PetAbandonUiKt.accentColor;
                    Color.Companion.getClass();
                    long presetColor = Color.i;
                    // Derived from accentColor and the token StandardIconButtonTokens.a, so it
                    // changes whenever either of them changes.
                    long fadedAccentColor = Color.c(accentColor, StandardIconButtonTokens.a);
                    // The four colours go to the defaults in the order preset, accent, preset,
                    // faded accent. The button's content is FloatValueContent carrying heightDp,
                    // wrapped as a keyed composable lambda.
                    IconButtonKt.a((Function0) function, modifier, false,
                            IconButtonDefaults.a(MaterialTheme.a(composer2), ((Color) composer2.w(ContentColorKt.a)).a).a(presetColor, accentColor, presetColor, fadedAccentColor),
                            null, ComposableLambdaKt.b(-1053024729, new FloatValueContent(heightDp), composer2), composer2, 1572864, 52);
                } else {
                    composer2.v();
                }
                return unit;
        }
    }

    public SwitchedFunction2(Function0 content, float widthDp, float heightDp) {
        this.kind = 1;
        this.content = content;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
