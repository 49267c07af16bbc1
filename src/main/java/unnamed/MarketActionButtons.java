/*
 * Composable body, called with a Composer and an int of change flags, that draws one of two
 * Material buttons depending on kind. kind 0 draws a 12 dp rounded button in the theme accent
 * colour, with its label built from contentState and a click action that works on flagState. Every
 * other kind draws a fixed-colour button, enabled only while readFlag(flagState) is false, with a
 * click action that works on contentState. Both branches remember their ButtonClickAction in the
 * composer slot, keyed on onClick. When composer.C returns false, both fall through to
 * composer.v().
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.beldatra.petsjicwu.ui.market.ComposableSingletons$MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketActionButtons implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final MutableState flagState;
    public final MutableState contentState;

    public MarketActionButtons(Function0 onClick, MutableState flagState, MutableState contentState, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.flagState = flagState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        final int n;
        Composer composer;
        int execute;
        int kind = this.kind;
        Unit unit = Unit.a;
        Object empty = Composer.Companion.b;
        final MutableState contentState = this.contentState;
        final MutableState flagState = this.flagState;
        final Function0 onClick = this.onClick;
        switch (kind) {
            default: {
                composer = (Composer)composerArg;
                // flagsArg must be a boxed Integer. When its low two bits equal 2, execute is 0,
                // so n = 2 passes (0, false) to composer.C while n = 3 passes (1, true). Only a
                // true result draws the button.
                n = (int)flagsArg;
                final Set itemSet = MarketScreenKt.itemSet;
                execute = 1;
                if ((n & 0x3) == 0x2) {
                    execute = 0;
                }
                if (composer.C(n & 0x1, execute != 0)) {
                    final OpaqueKey key = ComposerKt.a;
                    final PaddingValuesImpl padding = ButtonDefaults.a;
                    // The background colour is a fixed ARGB literal; the other arguments are
                    // passed as they stand.
                    final ButtonColors colors = ButtonDefaults.a(androidx.compose.ui.graphics.ColorKt.d(4290910299L), 0L, 0L, composer, 14);
                    // The button is clickable only while the flag in flagState reads false.
                    final boolean enabled = !MarketScreenKt.readFlag(flagState);
                    final boolean changed = composer.K(onClick);
                    Object remembered = composer.g();
                    // recreate the click handler only when the callback changed or nothing is remembered yet
                    if (changed || remembered == empty) {
                        // The remembered action is reused across recompositions while onClick
                        // stays the same, so it keeps the contentState captured when it was first
                        // built.
                        remembered = new ButtonClickAction(onClick, contentState, 4);
                        composer.E(remembered);
                    }
                    ButtonKt.a((Function0)remembered, null, enabled, null, colors, null, null, null, ComposableSingletons$MarketScreenKt.buttonContent, composer, 805306368, 490);
                    return unit;
                }
                break;
            }
            case 0: {
                composer = (Composer)composerArg;
                n = (int)flagsArg;
                execute = 1;
                if ((n & 0x3) == 0x2) {
                    execute = 0;
                }
                if (composer.C(n & 0x1, execute != 0)) {
                    final OpaqueKey key = ComposerKt.a;
                    final PaddingValuesImpl padding = ButtonDefaults.a;
                    final ButtonColors colors = ButtonDefaults.a(ColorKt.accentColor, 0L, 0L, composer, 14);
                    // Corner radius of 12 for this branch only; the other branch leaves the shape
                    // argument null.
                    final RoundedCornerShape shape = RoundedCornerShapeKt.a(12.0f);
                    final boolean changed = composer.K(onClick);
                    Object remembered = composer.g();
                    if (changed || remembered == empty) {
                        remembered = new ButtonClickAction(onClick, flagState, 2);
                        composer.E(remembered);
                    }
                    // The label is a composable built from ContentLambda(contentState, 8), so it
                    // reads contentState while the click action works on flagState.
                    ButtonKt.a((Function0)remembered, null, false, shape, colors, null, null, null, ComposableLambdaKt.b(-120221336, new ContentLambda(contentState, 8), composer), composer, 805306368, 486);
                    return unit;
                }
                break;
            }
        }
        // Reached only when composer.C returned false in either branch.
        composer.v();
        return unit;
    }
}
