/*
 * Draws one interaction bubble chip as a horizontal row holding an icon, a fixed-width spacer and
 * a label, all taken from the event given at construction. The selected flag picks the tint of
 * both icon and label. invoke is called by Compose with the composer and the change bits; on the
 * first branch it builds or reuses the row node, writes its settings, emits the three children and
 * closes the node, and otherwise it takes the other branch and emits no content.
 */
package com.beldatra.petsjicwu.ui.detail;

import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InteractionBubbleChip implements Function2 {
    public final InteractionBubbleTextEvent event;
    /**
     * Read on every call for both the icon and the text color, so a new chip instance is needed to
     * show the other state.
     */
    public final boolean selected;

    public InteractionBubbleChip(InteractionBubbleTextEvent eventHandler, boolean selected) {
        this.event = eventHandler;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only the low two bits of changed feed the second argument: a value with 2 in them, such
        // as changed = 6, makes it false, while 0, 1 or 3 make it true.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier after = PaddingKt.g(Modifier.Companion, 14.0f, 8.0f);
            Alignment.Companion.getClass();
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int contentHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localsSnapshot = composer.z();
            Modifier rowModifier = ComposedModifierKt.d(composer, after);
            ComposeUiNode.Companion.getClass();
            Function0 composable = ComposeUiNode.Companion.b;
            // A null result here ends the call with a thrown NullPointerException after the helper
            // call, so nothing below is built.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // One branch passes the node factory from ComposeUiNode.Companion to the composer; the
            // other calls a different composer method, and both lead to the same setters below.
            if (composer.m()) {
                composer.u(composable);
            } else {
                composer.A();
            }
            // The row layout policy, the locals snapshot, the content hash and the composed
            // modifier built above are each handed to the updater here, before any child is
            // emitted.
            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localsSnapshot, ComposeUiNode.Companion.e);
            Updater.a(composer, contentHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, rowModifier, ComposeUiNode.Companion.d);
            InteractionBubbleTextEvent text = this.event;
            ImageVector imageVector = text.icon;
            long iconColor;
            // When selected, icon and text share one color constant; when not, they use two
            // separate theme constants.
            if (this.selected) {
                Color.Companion.getClass();
                iconColor = Color.e;
            } else {
                iconColor = ColorKt.g;
            }
            // The icon gets a null content description and the size 15, so only the label carries
            // text for the chip.
            IconKt.b(imageVector, null, SizeKt.o(Modifier.Companion, 15.0F), iconColor, composer, 432, 0);
            SpacerKt.a(composer, SizeKt.t(Modifier.Companion, 6.0F));
            String str = text.label;
            long textColor;
            if (this.selected) {
                Color.Companion.getClass();
                textColor = Color.e;
            } else {
                textColor = ColorKt.j;
            }
            long fontSize = TextUnitKt.c(13);
            FontWeight.Companion.getClass();
            // Only the label, its color, the size 13 and the chosen weight are given explicitly;
            // the remaining arguments are zero, null or false.
            TextKt.b(str, null, textColor, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Closes the row node opened above; the icon, spacer and text between the two calls
            // become its children.
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
