/*
 * Draws one relationship statistic in one of two modes, fixed by which constructor built the
 * instance. Mode 0 lays out a centred column with an 18-unit icon, a title, a bold subtitle and an
 * affection line, each limited by the same argument of 1. Mode 1 hands the icon, tint, title,
 * subtitle and a Modifier to PetRelationshipScreenKt.RelationshipStatItem. One field holds either
 * the affection String or the Modifier, and invoke casts it according to $mode.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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

import com.beldatra.petsjicwu.ui.detail.PetRelationshipScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RelationshipCardContent implements Function2 {
    /**
     * Set to 0 by the String constructor and 1 by the Modifier constructor, and never changed
     * afterwards.
     */
    public final int $mode;
    public final ImageVector $icon;
    public final long $iconTint;
    public final String $title;
    public final String $subtitle;
    /**
     * Holds a String in mode 0 and a Modifier in mode 1. The casts in invoke rely on this pairing,
     * so a mismatch throws ClassCastException.
     */
    public final Object $defaultFlags;

    /**
     * Builds mode 1 and keeps the modifier in $defaultFlags.
     */
    public RelationshipCardContent(ImageVector icon, long iconTint, String title, String subtitle, Modifier modifier, int i) {
        this.$mode = 1;
        this.$icon = icon;
        this.$iconTint = iconTint;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$defaultFlags = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.$mode;
        Unit unit = Unit.a;
        Object extra = this.$defaultFlags;
        switch (mode) {
            case 0: {
                String affection = (String) extra;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Only bits 0 and 1 are tested, and the second argument is false just when changed
                // & 3 equals 2. For example, changed = 2 gives false, while changed = 0 gives
                // true.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    // Uses 2 and 8 as the column's padding values, with flag 54 for its measure
                    // policy.
                    Modifier padding = PaddingKt.g(companion, 2.0f, 8.0f);
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.f, Alignment.Companion.o, composer, 54);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap locals = composer.z();
                    Modifier composedModifier = ComposedModifierKt.d(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, locals, ComposeUiNode.Companion.e);
                    Updater.a(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                    Modifier iconModifier = SizeKt.o(companion, 18.0f);
                    // The icon takes the stored tint at size 18, while the three texts use fixed
                    // palette colours.
                    IconKt.b(this.$icon, null, iconModifier, this.$iconTint, composer, 432, 0);
                    long titleColor = ColorKt.PaletteColor9;
                    long titleSize = TextUnitKt.c(10);
                    TextKt.b(this.$title, null, titleColor, titleSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24960, 24576, 245738);
                    long subtitleColor = ColorKt.PaletteColor10;
                    long subtitleSize = TextUnitKt.c(12);
                    FontWeight.Companion.getClass();
                    // The subtitle and the affection line share this weight, while the title has
                    // none.
                    FontWeight weight = FontWeight.h;
                    TextKt.b(this.$subtitle, null, subtitleColor, subtitleSize, weight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576, 245674);
                    // The affection text follows a fixed prefix, and String.concat throws
                    // NullPointerException if affection is null.
                    TextKt.b("好感 ".concat(affection), null, ColorKt.PaletteColor7, TextUnitKt.c(10), weight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576, 245674);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            // Reached for any mode other than 0, and 1 is the only other value a constructor sets.
            default: {
                Modifier modifier = (Modifier) extra;
                Composer composer = (Composer) p0;
                // The flags come from RecomposeScopeImplKt.a(433), not from p1.
                int updatedChanged = RecomposeScopeImplKt.a(433);
                PetRelationshipScreenKt.RelationshipStatItem(this.$icon, this.$iconTint, this.$title, this.$subtitle, modifier, composer, updatedChanged);
                return unit;
            }
        }
    }

    /**
     * Builds mode 0 and keeps the affection text in $defaultFlags.
     */
    public RelationshipCardContent(ImageVector icon, long iconTint, String title, String subtitle, String affection) {
        this.$mode = 0;
        this.$icon = icon;
        this.$iconTint = iconTint;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$defaultFlags = affection;
    }
}
