/*
 * Draws a progress section with Jetpack Compose: a column holding a rounded bar filled by the
 * completed/total fraction, a spacer, and a text formatted from the two counts. frd picks one of
 * four branches. Cases 0 and 1 have identical bodies, as do case 2 and the default. The two pairs
 * differ only in the first argument given to HomeScreenConstantSupplier and in the trailing int
 * flags passed to the bar and text calls. The fraction is recomputed from both states on every
 * run. The supplier holding it is kept in the composer and rebuilt only when the progress check
 * returns true.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so the Compose runtime can call it with a Composer and an Integer. Both
 * states are read on each run, so the bar and text show whatever counts the states hold at that
 * moment.
 */
public final class ProgressBarComposable implements Function2 {
    /**
     * Fixed at construction. 0 and 1 lead to one variant, while 2 and every other value lead to
     * the other.
     */
    public final int frd;
    /**
     * Both states must hold Number values, because every read goes through a Number cast and
     * intValue(). The constructor takes MutableState, but only getValue() is used here.
     */
    public final State total;
    public final State completed;

    public ProgressBarComposable(MutableState total, MutableState completed, int frd) {
        this.frd = frd;
        this.total = total;
        this.completed = completed;
    }

    /**
     * @param obj1 Composer
     * @param obj2 Integer
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer;
        Unit unit1;
        int intValue;
        // Every branch casts obj1 and obj2 the same way. Each branch that passes its check returns
        // inside the switch.
        switch (this.frd) {
            case 0:
                composer = (Composer) obj1;
                intValue = (Integer) obj2;
                List list = HomeScreenKt.homeItems;
                // Passes bit 0 of the flag and whether its low two bits differ from 2. For 2 the
                // second value is false; for 3 or 0 it is true. On false the branch breaks to the
                // shared tail below the switch.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifier = Modifier.Companion;
                    Modifier modifier2 = PaddingKt.j(SizeKt.e(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Arrangement.Vertical vertical = Arrangement.c;
                    Alignment.Horizontal horizontal = Alignment.Companion.o;
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, horizontal, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier2);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
                    // When this value is null, ComposablesKt.b() runs and the throw null behind it
                    // stops the branch. Otherwise the else block builds the column node and its
                    // children.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.r();
                        if (composer.m()) {
                            composer.u(function0);
                        } else {
                            composer.A();
                        }
                        // The five Updater calls pass the ComposeUiNode.Companion members f, e, g,
                        // h and d in this fixed order, as in every other branch.
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);

                        // Stays 0.0f whenever total is zero or negative, so the division below
                        // never runs with a zero divisor.
                        float progress = 0.0f;

                        // 进度条进度
                        if (((Number) total.getValue()).intValue() > 0) {
                            // Both counts are widened from int to float before dividing, so the
                            // result keeps its fraction: completed 3 and total 4 give 0.75f.
                            // Nothing clamps the result, so completed 5 with total 4 gives 1.25f,
                            // and a negative completed gives a negative value.
                            float countFloat = ((Number) this.completed.getValue()).intValue();
                            float totalFloat = ((Number) this.total.getValue()).intValue();
                            progress = countFloat / totalFloat;
                        }
                        // The supplier is rebuilt and stored when the check on progress returns
                        // true or when the value read back equals Composer.Companion.b. Otherwise
                        // the stored supplier from an earlier run is passed on unchanged.
                        boolean pChanged = composer.h(progress);
                        Object mFloat = composer.g();
                        if (pChanged || mFloat == Composer.Companion.b) {
                            mFloat = new HomeScreenConstantSupplier(0, progress);
                            composer.E(mFloat);
                        }
                        // The supplier is the first argument, followed by the clipped bar modifier
                        // and the two colours. The trailing flag here is 3456, while case 2 and
                        // the default pass 3072 in this position.
                        ProgressIndicatorKt.b((Function0) mFloat, ClipKt.a(SizeKt.g(SizeKt.e(modifier, 1.0f), 8.0f), RoundedCornerShapeKt.a(4.0f)), ColorKt.AccentColor, androidx.compose.ui.graphics.ColorKt.d(0xFFF5F5F5L), 0, 0.0f, null, composer, 3456);

                        SpacerKt.a(composer, SizeKt.g(modifier, 16.0f));

                        // The format arguments go in the order completed then total. Each is read
                        // from its state again rather than taken from the floats above.
                        String str = StringResources_androidKt.b(new Object[]{((Number) this.completed.getValue()).intValue(), ((Number) this.total.getValue()).intValue()}, composer);
                        long fontSize = TextUnitKt.c(16);
                        long textColor = ColorKt.TextColor;
                        FontWeight.Companion.getClass();
                        TextKt.b(str, null, textColor, fontSize, FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);

                        // Follows the text, which is the column's last child, and matches the
                        // composer.r() above.
                        composer.J();
                    }

                    unit1 = Unit.a;
                    return unit1;
                }
                break;
            // Same steps and values as case 0, including HomeScreenConstantSupplier built with 0
            // and the flags 3456 and 1597824. No code is shared between the two cases, so an edit
            // to one has to be repeated in the other to keep them alike.
            case 1:
                composer = (Composer) obj1;
                intValue = (Integer) obj2;
                List list2 = HomeScreenKt.homeItems;
                // Same bit test as case 0: a flag of 2 skips the body, and 3 runs it.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    Modifier modifier = Modifier.Companion;
                    Modifier modifier2 = PaddingKt.j(SizeKt.e(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Arrangement.Vertical vertical = Arrangement.c;
                    Alignment.Horizontal horizontal = Alignment.Companion.o;
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, horizontal, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier2);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.r();
                        if (composer.m()) {
                            composer.u(function0);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);

                        float progress = 0.0f;

                        // 进度条进度
                        if (((Number) total.getValue()).intValue() > 0) {
                            float countFloat = ((Number) this.completed.getValue()).intValue();
                            float totalFloat = ((Number) this.total.getValue()).intValue();
                            progress = countFloat / totalFloat;
                        }
                        boolean pChanged = composer.h(progress);
                        Object mFloat = composer.g();
                        if (pChanged || mFloat == Composer.Companion.b) {
                            // Built with first argument 0, exactly as in case 0.
                            mFloat = new HomeScreenConstantSupplier(0, progress);
                            composer.E(mFloat);
                        }
                        ProgressIndicatorKt.b((Function0) mFloat, ClipKt.a(SizeKt.g(SizeKt.e(modifier, 1.0f), 8.0f), RoundedCornerShapeKt.a(4.0f)), ColorKt.AccentColor, androidx.compose.ui.graphics.ColorKt.d(0xFFF5F5F5L), 0, 0.0f, null, composer, 3456);

                        SpacerKt.a(composer, SizeKt.g(modifier, 16.0f));

                        // Same argument order as case 0: completed first, then total.
                        String str = StringResources_androidKt.b(new Object[]{((Number) this.completed.getValue()).intValue(), ((Number) this.total.getValue()).intValue()}, composer);
                        long fontSize = TextUnitKt.c(16);
                        long textColor = ColorKt.TextColor;
                        FontWeight.Companion.getClass();
                        TextKt.b(str, null, textColor, fontSize, FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);

                        composer.J();
                    }

                    unit1 = Unit.a;
                    return unit1;
                }
                break;
            // Differs from cases 0 and 1 only in HomeScreenConstantSupplier receiving 1 and in the
            // trailing flags 3072 and 1597440. The layout, sizes and colours are the same.
            case 2:
                composer = (Composer) obj1;
                intValue = (Integer) obj2;

                // Same bit test as the earlier cases, applied to obj2.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    Modifier modifier = Modifier.Companion;
                    Modifier modifier2 = PaddingKt.j(SizeKt.e(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Arrangement.Vertical vertical = Arrangement.c;
                    Alignment.Horizontal horizontal = Alignment.Companion.o;
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, horizontal, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier2);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.r();
                        if (composer.m()) {
                            composer.u(function0);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);

                        float progress = 0.0f;

                        // 进度条进度
                        if (((Number) total.getValue()).intValue() > 0) {
                            float countFloat = ((Number) this.completed.getValue()).intValue();
                            float totalFloat = ((Number) this.total.getValue()).intValue();
                            progress = countFloat / totalFloat;
                        }
                        boolean pChanged = composer.h(progress);
                        Object mFloat = composer.g();
                        if (pChanged || mFloat == Composer.Companion.b) {
                            // The first argument here is 1, where cases 0 and 1 pass 0. This is
                            // the value that sets the two pairs of cases apart.
                            mFloat = new HomeScreenConstantSupplier(1, progress);
                            composer.E(mFloat);
                        }
                        // Trailing flag 3072 instead of 3456, with the same supplier position,
                        // modifier and colours.
                        ProgressIndicatorKt.b((Function0) mFloat, ClipKt.a(SizeKt.g(SizeKt.e(modifier, 1.0f), 8.0f), RoundedCornerShapeKt.a(4.0f)), ColorKt.AccentColor, androidx.compose.ui.graphics.ColorKt.d(0xFFF5F5F5L), 0, 0.0f, null, composer, 3072);

                        SpacerKt.a(composer, SizeKt.g(modifier, 16.0f));

                        String str = StringResources_androidKt.b(new Object[]{((Number) this.completed.getValue()).intValue(), ((Number) this.total.getValue()).intValue()}, composer);
                        long fontSize = TextUnitKt.c(16);
                        long textColor = ColorKt.TextColor;
                        FontWeight.Companion.getClass();
                        // Trailing flag 1597440 instead of 1597824. The string, size, colour and
                        // weight match the other cases.
                        TextKt.b(str, null, textColor, fontSize, FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);

                        composer.J();
                    }

                    unit1 = Unit.a;
                    return unit1;
                }

                break;
            // Every frd other than 0, 1 and 2 lands here. The body is identical to case 2.
            default:
                composer = (Composer) obj1;
                intValue = (Integer) obj2;

                // Same bit test as every other branch.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    Modifier modifier = Modifier.Companion;
                    Modifier modifier2 = PaddingKt.j(SizeKt.e(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Arrangement.Vertical vertical = Arrangement.c;
                    Alignment.Horizontal horizontal = Alignment.Companion.o;
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, horizontal, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier2);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.r();
                        if (composer.m()) {
                            composer.u(function0);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);

                        float progress = 0.0f;

                        // 进度条进度
                        if (((Number) total.getValue()).intValue() > 0) {
                            float countFloat = ((Number) this.completed.getValue()).intValue();
                            float totalFloat = ((Number) this.total.getValue()).intValue();
                            progress = countFloat / totalFloat;
                        }
                        boolean pChanged = composer.h(progress);
                        Object mFloat = composer.g();
                        if (pChanged || mFloat == Composer.Companion.b) {
                            // Built with 1, as in case 2.
                            mFloat = new HomeScreenConstantSupplier(1, progress);
                            composer.E(mFloat);
                        }
                        ProgressIndicatorKt.b((Function0) mFloat, ClipKt.a(SizeKt.g(SizeKt.e(modifier, 1.0f), 8.0f), RoundedCornerShapeKt.a(4.0f)), ColorKt.AccentColor, androidx.compose.ui.graphics.ColorKt.d(0xFFF5F5F5L), 0, 0.0f, null, composer, 3072);

                        SpacerKt.a(composer, SizeKt.g(modifier, 16.0f));

                        // Same argument order as the other cases: completed first, then total.
                        String str = StringResources_androidKt.b(new Object[]{((Number) this.completed.getValue()).intValue(), ((Number) this.total.getValue()).intValue()}, composer);
                        long fontSize = TextUnitKt.c(16);
                        long textColor = ColorKt.TextColor;
                        FontWeight.Companion.getClass();
                        TextKt.b(str, null, textColor, fontSize, FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);

                        // Follows the column's last child, matching the composer.r() above, before
                        // Unit.a is returned.
                        composer.J();
                    }

                    unit1 = Unit.a;
                    return unit1;
                }

                break;
        }
        // composition skipped
        composer.v();
        // Reached only through a break, when a branch's check returned false. The result is Unit.a
        // as on every other path.
        return Unit.a;
    }

}
