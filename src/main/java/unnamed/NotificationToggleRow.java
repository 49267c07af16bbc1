/*
 * Provides two composable renderings of a titled option with a selected state and a select
 * callback, chosen by variant. Variant 0 lays out a row with a small colored box, a column with
 * the title and description and, only when not selected, a ButtonKt.d call that runs onSelect.
 * Variant 1 hands the same four values to NotificationPetSettingsScreenKt.SelectableOption. The
 * constructor that is called fixes the variant, and the two constructors take their arguments in
 * different orders.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationToggleRow implements Function2 {
    /**
     * 0 selects the inline row layout and any other value selects the SelectableOption call; the
     * constructors only ever set 0 or 1.
     */
    public final int variant;
    /**
     * In variant 0, true switches the box color to selectedColor and leaves out the select action.
     */
    public final boolean selected;
    public final Function0 onSelect;
    public final String title;
    public final String description;

    /**
     * Title-first constructor; it always creates variant 1, the SelectableOption path.
     */
    public NotificationToggleRow(String str, String str2, boolean z, Function0 function0, int i) {
        this.variant = 1;
        this.title = str;
        this.description = str2;
        this.selected = z;
        this.onSelect = function0;
    }

    /**
     * Flag-first constructor; it always creates variant 0. The argument order used by the caller
     * is what selects the layout.
     */
    public NotificationToggleRow(boolean z, Function0 function0, String str, String str2) {
        this.variant = 0;
        this.selected = z;
        this.onSelect = function0;
        this.title = str;
        this.description = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        int i = this.variant;
        String str = this.description;
        boolean z = this.selected;
        String str2 = this.title;
        Function0 function0 = this.onSelect;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                int i2 = NotificationPetSettingsScreenKt.stableFlag;
                // The second argument is false only when the low two bits equal 2: flags 2 give
                // false, while 0, 1 or 3 give true. When the check returns false, only
                // composer.v() runs.
                if (composer.C(iIntValue & 1, (iIntValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    // Row padded by 12, with its children aligned by Alignment.Companion.l.
                    Modifier modifierF = PaddingKt.f(SizeKt.e(companion, 1.0f), 12.0f);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
                    int iHashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer.z();
                    Modifier modifierD = ComposedModifierKt.d(composer, modifierF);
                    ComposeUiNode.Companion.getClass();
                    Function0 function02 = ComposeUiNode.Companion.b;
                    // Same null-applier guard as every node here: ComposablesKt.b(), then throw
                    // null, which throws NullPointerException before any setup.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function02);
                    } else {
                        composer.A();
                    }
                    Function2 function2 = ComposeUiNode.Companion.f;
                    Updater.c(composer, rowMeasurePolicyA, function2);
                    // Node setup follows a fixed order: policy, composition locals, key hash, the
                    // ComposeUiNode.Companion.h step, then the modifier. The column below repeats
                    // it through ComposeHelpers.setCompositeKeyHash.
                    Function2 function22 = ComposeUiNode.Companion.e;
                    Updater.c(composer, persistentCompositionLocalMapZ, function22);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    Function2 function23 = ComposeUiNode.Companion.g;
                    Updater.a(composer, numValueOf, function23);
                    Function1 function1 = ComposeUiNode.Companion.h;
                    Updater.b(composer, function1);
                    Function2 function24 = ComposeUiNode.Companion.d;
                    Updater.c(composer, modifierD, function24);
                    Modifier modifierA = ClipKt.a(SizeKt.o(companion, 10.0f), RoundedCornerShapeKt.a);
                    // Box of size 10 clipped with RoundedCornerShapeKt.a. It is drawn in
                    // selectedColor when selected and in accent otherwise; for example, selected
                    // false gives accent.
                    BoxKt.a(BackgroundKt.b(modifierA, z ? NotificationPetSettingsScreenKt.selectedColor : ColorKt.accent, RectangleShapeKt.a), composer, 0);
                    SpacerKt.a(composer, SizeKt.t(companion, 9.0f));
                    Modifier modifierA2 = RowScopeInstance.a.a(companion, 1.0f, true);
                    // Column holding the title (size 14, FontWeight.h, textPrimary) over the
                    // description (size 12, textSecondary, with 17 as an extra text-unit
                    // argument).
                    ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0);
                    int iHashCode2 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ2 = composer.z();
                    Modifier modifierD2 = ComposedModifierKt.d(composer, modifierA2);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function02);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, columnMeasurePolicyA, function2);
                    Updater.c(composer, persistentCompositionLocalMapZ2, function22);
                    ComposeHelpers.setCompositeKeyHash(iHashCode2, composer, function23, composer, function1);
                    Updater.c(composer, modifierD2, function24);
                    long jC = TextUnitKt.c(14);
                    long j = ColorKt.textPrimary;
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b(str2, null, j, jC, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    TextKt.b(str, null, ColorKt.textSecondary, TextUnitKt.c(12), null, 0L, null, null, TextUnitKt.c(17), 0, false, 0, 0, null, composer, 24960, 48, 260074);
                    // Closes the text column, so the optional action is added to the row after it.
                    composer.J();
                    // Only an unselected option offers ButtonKt.d with onSelect and padding of 8
                    // on the sides and 0 on top and bottom. Both branches open a group with
                    // composer.L under distinct keys and share the composer.D below.
                    if (!z) {
                        composer.L(-466378506);
                        ButtonKt.d(function0, null, false, null, null, new PaddingValuesImpl(8.0f, 0.0f, 8.0f, 0.0f), ComposableSingletons$NotificationPetSettingsScreenKt.selectButtonContent, composer, 817889280, 382);
                    } else {
                        composer.L(-484781315);
                    }
                    composer.D();
                    // Closes the row opened at the start of this case, then returns Unit.
                    composer.J();
                    return unit;
                }
                composer.v();
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 1 ignores the incoming int and passes RecomposeScopeImplKt.a(7) as the
                // flags, with title, description, selected and onSelect in that order.
                NotificationPetSettingsScreenKt.SelectableOption(str2, str, z, function0, composer2, RecomposeScopeImplKt.a(7));
                return unit;
        }
    }
}
