/*
 * Draws the contents of a category chip: a row node that holds the category's icon, a spacer and
 * the category's name. The constructor captures the category, a tint and a selected flag. invoke
 * reads them each time it is called with a Composer and an int of change flags. The one tint
 * colours both the icon and the label. The selected flag only changes which FontWeight constant
 * the label gets.
 */
package com.beldatra.petsjicwu.ui.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryChipContent implements Function2 {

    public final PetCategory category;

    /**
     * Passed unchanged to both HomeScreenKt.CategoryIcon and the label's TextKt.b call, so the
     * icon and the name always share one tint value.
     */
    public final long tint;

    /**
     * Affects nothing but the label's FontWeight; the icon, size and tint are the same whether or
     * not the chip is selected.
     */
    public final boolean selected;

    public CategoryChipContent(PetCategory category, long tint, boolean selected) {
        this.category = category;
        this.tint = tint;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        List list = HomeScreenKt.categoryList;
        // The second argument comes from the low two flag bits: flags 2 gives 2 != 2, which is
        // false, while flags 0, 1 or 3 give true. When composer.C returns false, only composer.v()
        // runs and nothing below is emitted.
        if (composer.C(flags & 1, (flags & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingKt.h(companion, 16f, 0f, 2);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = Alignment.Companion.l;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.d, vertical, composer, 54);
            int compoundKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // If composer.t() returns null, ComposablesKt.b() is called, and if that returns,
            // throw null raises a NullPointerException, so the node steps below never run in that
            // case.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // composer.m() decides the branch: composer.u receives the ComposeUiNode factory, and
            // composer.A() takes no arguments.
            if (composer.m()) {
                composer.u(factory);
            } else {
                composer.A();
            }
            // These come after the u/A branch, so the measure policy, local map, key hash and
            // materialized modifier are handed to the node that branch dealt with.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compoundKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            PetCategory petCategory = this.category;
            Object icon = petCategory.icon;
            Modifier iconModifier = SizeKt.o(companion, 16f);
            long tintColor = this.tint;
            // The icon modifier comes from SizeKt.o(companion, 16f), and the tint is the same long
            // that the label receives below.
            HomeScreenKt.CategoryIcon(icon, tintColor, iconModifier, composer, 384);
            SpacerKt.a(composer, SizeKt.t(companion, 4f));
            String label = petCategory.name;
            long fontSize = TextUnitKt.c(13);
            FontWeight fontWeight;
            // A selected chip's label gets FontWeight.h and an unselected one gets FontWeight.f;
            // the text, tint and 13-unit size stay the same.
            if (this.selected) {
                FontWeight.Companion.getClass();
                fontWeight = FontWeight.h;
            } else {
                FontWeight.Companion.getClass();
                fontWeight = FontWeight.f;
            }
            TextKt.b(label, null, tintColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
            composer.J();
        } else {
            // Reached when composer.C returns false, for example with flags 2; no row, icon or
            // label is emitted on this pass.
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
