/*
 * Provides two composable content blocks for the notification settings screen, chosen by kind.
 * Kind 0 emits a single button with an 18-radius rounded shape, colours built from ColorKt.g, and
 * primaryButtonContent as its content. Any other kind lays out a row holding the weighted title
 * text followed by a button whose content is headerButtonContent. Both branches keep a
 * SettingsClickLambda built from the captured context, onConfirm, content and two states, passing
 * 0 or 1 so the click action matches the button. It is rebuilt only when the composer reports a
 * changed input or no stored value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationSettingsLambda implements Function2 {
    /**
     * A value of 0 picks the single-button branch, and every other value picks the row branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Context context;
    public final /* synthetic */ Function0 onConfirm;
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ MutableState firstState;
    public final /* synthetic */ MutableState secondState;

    /**
     * Unlike the field order, kind comes last in this constructor's arguments.
     */
    public NotificationSettingsLambda(Context context, Function0 onConfirm, Function2 content, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.context = context;
        this.onConfirm = onConfirm;
        this.content = content;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        // This object is compared with the value from composer.g(); a match means a new click
        // lambda has to be built.
        Object empty = Composer.Companion.b;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                int count = ((Integer) p1).intValue();
                // Only the low two bits of p1 are read: bit 0 goes in as the first argument, and
                // (count & 3) != 2 as the second. For example, 2 gives 0 and false, and 3 gives 1
                // and true. When the call returns false, composer.v() runs and nothing is emitted.
                if (composer.C(count & 1, (count & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                    ButtonColors buttonColors = ButtonDefaults.a(ColorKt.g, 0L, 0L, composer, 14);
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(18.0f);
                    Context context = this.context;
                    // Using the bitwise | instead of || makes every composer.l and composer.K call
                    // run, so none of the three inputs is skipped by short-circuiting.
                    boolean changed = composer.l(context) | composer.K(this.onConfirm);
                    Function0 function0 = this.onConfirm;
                    boolean changed2 = changed | composer.K(this.content);
                    Function2 function2 = this.content;
                    Object result = composer.g();
                    // If no input changed and a value is already stored, the earlier lambda is
                    // reused, so the button keeps the same click instance across calls.
                    if (changed2 || result == empty) {
                        // The trailing 0 selects the click behaviour for this primary button.
                        result = new SettingsClickLambda(context, function0, function2, this.firstState, this.secondState, 0);
                        composer.E(result);
                    }

                    // The trailing ints are passed as given; changing the argument list would
                    // require changing them together with it.
                    ButtonKt.a((Function0) result, null, false, shape, buttonColors, null, null, null, ComposableSingletons$NotificationPetSettingsScreenKt.primaryButtonContent, composer, 805306368, 486);
                } else {
                    composer.v();
                }
                return unit;
            default:
                Composer composer2 = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // The low-bit test and the composer2.v() fallback work the same way as in branch
                // 0.
                if (composer2.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    Modifier rowModifier = SizeKt.e(Modifier.Companion_2, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer2, 48);
                    int hashCode = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap localMap = composer2.z();
                    Modifier materialized = ComposedModifierKt.d(composer2, rowModifier);
                    Function0 function03 = ComposeUiNode.Companion.b;
                    // A null composer2.t() ends in ComposablesKt.b() followed by throw null, so
                    // the code below runs only when t() is non-null.
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    // composer2.m() chooses between u with the factory from
                    // ComposeUiNode.Companion.b and the A call; in either case the same Updater
                    // sequence follows.
                    if (composer2.m()) {
                        composer2.u(function03);
                    } else {
                        composer2.A();
                    }
                    // These Updater calls pair each value computed above with a
                    // ComposeUiNode.Companion member, and they must run after the r and u-or-A
                    // calls and before composer2.J().
                    Updater.c(composer2, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer2, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer2, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer2, ComposeUiNode.Companion.h);
                    Updater.c(composer2, materialized, ComposeUiNode.Companion.d);
                    // The title gets RowScopeInstance.a.a with 1.0f and true, and the button is
                    // placed after it in the same row.
                    TextKt.b("专属提示设置", RowScopeInstance.a.a(Modifier.Companion_2, 1.0f, true), ColorKt.j, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1573254, 0, 262072);
                    // The same change tracking as branch 0 is used here, so a new context,
                    // onConfirm or content produces a new lambda.
                    boolean changed3 = composer2.l(this.context) | composer2.K(this.onConfirm);
                    Function0 function04 = this.onConfirm;
                    boolean changed4 = changed3 | composer2.K(this.content);
                    Function2 function22 = this.content;
                    Object result2 = composer2.g();
                    if (changed4 || result2 == empty) {
                        // The trailing 1 selects the header-button click behaviour, which differs
                        // from branch 0's 0.
                        result2 = new SettingsClickLambda(this.context, function04, function22, this.firstState, this.secondState, 1);
                        composer2.E(result2);
                    }

                    // Unlike branch 0, this calls ButtonKt.d with no shape or colours, and its
                    // content is headerButtonContent.
                    ButtonKt.d((Function0) result2, null, false, null, null, null, ComposableSingletons$NotificationPetSettingsScreenKt.headerButtonContent, composer2, 805306368, 510);
                    // This branch calls composer2.J() to match its own r call for the row; branch
                    // 0 makes neither call.
                    composer2.J();
                } else {
                    composer2.v();
                }
                return unit;
        }
    }
}
