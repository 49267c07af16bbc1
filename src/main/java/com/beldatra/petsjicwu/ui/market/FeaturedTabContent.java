/*
 * Draws one of three pieces of the featured-activities header, chosen by variant, and all of them
 * read the same FeaturedActivityTab held in $tabState. Variant 0 shows the tab row and passes it a
 * FeaturedTabSelector, which writes a picked tab back into that state. Variant 1's title and
 * subtitle and the default branch's label therefore follow the selection the next time they read
 * it. The composer and the flag int arrive as the second and third invoke arguments, and the first
 * argument is ignored.
 */
package com.beldatra.petsjicwu.ui.market;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FeaturedTabContent implements Function3 {
    /**
     * 0 picks the tab row, 1 picks the title block, and any other value picks the centred label;
     * the constructor takes it as its last argument.
     */
    public final int variant;
    /**
     * Shared with FeaturedTabSelector, which writes to it; variant 1 and the default branch read
     * fields from its value, so it must hold a non-null FeaturedActivityTab for them.
     */
    public final MutableState $tabState;

    public FeaturedTabContent(MutableState mutableState, int i) {
        this.variant = i;
        this.$tabState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Set consumableTypes = MarketScreenKt.consumableTypes;
        MutableState mutableState = this.$tabState;
        switch (this.variant) {
            case 0:
                // The body runs only if this check passes, and the flag test gives false only when
                // bit 0 is clear and bit 4 is set: 16 & 17 = 16 gives false, while 17 or 0 give
                // true.
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    FeaturedActivityTab selectedTab = currentTab(mutableState);
                    Object onSelect = composer.g();
                    // The selector captures only the tab state, so no change check guards it; a
                    // new one is built only when the read-back object is the Composer.Companion.b
                    // marker.
                    if (onSelect == Composer.Companion.b) {
                        onSelect = new FeaturedTabSelector(mutableState);
                        composer.E(onSelect);
                    }
                    MarketScreenKt.FeaturedTabRow(selectedTab, (Function1) onSelect, composer, 48);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // Both strings come from whichever tab the variant 0 selector last stored.
                    MarketScreenKt.TitleWithSubtitle(currentTab(mutableState).title, currentTab(mutableState).subtitle, composer, 0);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            default:
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    // Label centred in a full-width, padded box
                    Modifier boxModifier = PaddingKt.f(SizeKt.e(Modifier.Companion_2, 1.0f), 32.0f);
                    Alignment.Companion_2.getClass();
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.f, false);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, boxModifier);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Execution never continues past this check when composer.t() returns null:
                    // either ComposablesKt.b() throws or the throw null after it does.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // composer.m() chooses between building a node from nodeFactory and the A()
                    // path; the five Updater calls below run in either case.
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The label is emitted after the Updater calls and before composer.J(), so it
                    // sits inside the box block opened above.
                    TextKt.b(currentTab(mutableState).label, null, ColorKt.SecondaryText, TextUnitKt.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.J();
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This is an unchecked cast, so a value of any other type fails with ClassCastException; null
     * passes the cast and fails later when a field is read.
     */
    private static FeaturedActivityTab currentTab(MutableState mutableState) {
        return (FeaturedActivityTab) mutableState.getValue();
    }
}
