/*
 * Provides two composable bodies chosen by constructor. The five-argument constructor builds a
 * replay of VersionInfoItem with fixed flags. The four-argument one builds content that emits a
 * row holding an 18-size icon, a 6-wide spacer and a column with a label above a value. The row
 * and the column are each set up through the same sequence of composer and Updater calls, with the
 * column nested inside the row after the icon and spacer.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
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
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.mine.PcVersionInfoScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 recomposes the version info item; variant 1 draws its row of icon, label and value.
 */
public final class VersionInfoItemContent implements Function2 {
    public final int variant;
    public final ImageVector icon;
    public final long tint;
    public final String label;
    public final String value;

    public VersionInfoItemContent(ImageVector icon, long tint, String label, String value) {
        // The four-argument form always selects variant 1, which invoke handles in its default
        // branch.
        this.variant = 1;
        this.icon = icon;
        this.tint = tint;
        this.label = label;
        this.value = value;
    }

    /**
     * changed is accepted but not stored. Variant 0 uses a constant instead.
     */
    public VersionInfoItemContent(ImageVector icon, String label, String value, long tint, int changed) {
        this.variant = 0;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                // The flags come from the constant 3505 every time, not from the changed value
                // given to the constructor.
                int changedFlags = RecomposeScopeImplKt.a(3505);
                PcVersionInfoScreenKt.VersionInfoItem(this.icon, this.label, this.value, this.tint, composer, changedFlags);
                return unit;
            default:
                // The second argument drives the check below. For 2, intValue & 1 is 0 and
                // (intValue & 3) != 2 is false. For 3, they are 1 and true.
                int intValue = ((Integer) obj2).intValue();
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = PaddingKt.f(companion, 8.0f);
                    Alignment.Companion companion2 = Alignment.Companion;
                    companion2.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
                    // For example, (1L << 32) | 5 gives 5 ^ 1 = 4. The result is later written
                    // into the row node.
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap rowLocalMap = composer.z();
                    Modifier rowModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    companion3.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When composer.t() returns null, ComposablesKt.b is called, and if it
                    // returns, throw null raises NullPointerException. No node is set up in that
                    // case.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // The factory function0 is used only on the branch where composer.m() is true;
                    // the other branch calls A instead.
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    // Four values are written in this order: measure policy, local map, key hash,
                    // then modifier. The column repeats the same order.
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, rowLocalMap, ComposeUiNode.Companion.e);
                    // The int hash is boxed to an Integer so it can be passed to Updater.a.
                    Integer integer = hashCode;
                    Updater.a(composer, integer, ComposeUiNode.Companion.g);
                    Updater.b(composer, (Function1) ComposeUiNode.Companion.h);
                    Updater.c(composer, rowModifier, ComposeUiNode.Companion.d);
                    Modifier iconModifier = SizeKt.o(companion, 18.0f);
                    // No content description is given, so the icon carries no text for
                    // accessibility. Its 18.0f size comes from iconModifier and its color from the
                    // stored tint.
                    IconKt.b(this.icon, (String) null, iconModifier, this.tint, composer, 432, 0);
                    // Puts a fixed 6.0f gap between the icon and the text column.
                    SpacerKt.a(composer, SizeKt.t(companion, 6.0f));
                    // The column gets a plain Modifier with no padding, so only the row's 8.0f
                    // padding surrounds the text.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0);
                    int hashCode2 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocalMap = composer.z();
                    Modifier columnModifier = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, columnLocalMap, ComposeUiNode.Companion.e);
                    Function1 function1 = ComposeUiNode.Companion.h;
                    // The column writes its key hash through
                    // ComposeNodeUpdater.applyCompositeKeyHash, while the row uses Updater.a and
                    // Updater.b. Both routes use the companion's g and h entries, so a change to
                    // one route should be matched in the other.
                    ComposeNodeUpdater.applyCompositeKeyHash(hashCode2, composer, ComposeUiNode.Companion.g, composer, function1);
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.d);
                    long labelColor = ColorKt.secondaryTextColor;
                    long labelSize = TextUnitKt.c(10);
                    // The label uses the secondary text color at size 10 with no explicit weight.
                    TextKt.b(this.label, null, labelColor, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    long valueColor = ColorKt.primaryTextColor;
                    long valueSize = TextUnitKt.c(12);
                    FontWeight.Companion companion4 = FontWeight.Companion;
                    companion4.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    // The value uses the primary text color at size 12 with an explicit
                    // FontWeight, which sets it apart from the label.
                    TextKt.b(this.value, null, valueColor, valueSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // Two setup sequences were opened above, one for the row and one for the
                    // column, and there are two J calls here to match them.
                    composer.J();
                    composer.J();
                } else {
                    // When the check fails, only composer.v is called and no row, icon or text is
                    // emitted.
                    composer.v();
                }
                return unit;
        }
    }
}
