/*
 * Renders a featured activity tab's title as a single text element. The colour depends on whether
 * the tab is selected, and the text sits inside padding from PaddingKt.g with 14 and 8. The
 * selected flag is fixed when this content is created, so a change in selection needs a new
 * instance.
 */
package com.beldatra.petsjicwu.ui.market;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabLabelContent implements Function2 {
    public final FeaturedActivityTab tab;
    public final boolean selected;

    public TabLabelContent(FeaturedActivityTab tab, boolean selected) {
        this.tab = tab;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        Set set = MarketScreenKt.consumableTypes;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // The colour is Color.e when selected and ColorKt.secondaryTextColor otherwise. Font
            // size, weight and the padding values do not depend on the selection.
            TextKt.b(this.tab.title, PaddingKt.g(Modifier.Companion_2, 14, 8), this.selected ? Color.e : ColorKt.secondaryTextColor, TextUnitKt.c(13), FontWeight.h, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597488, 24576, 245672);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
