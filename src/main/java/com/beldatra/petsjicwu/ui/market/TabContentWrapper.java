/*
 * Composable wrapper that renders a featured activity tab row. When invoked, it calls
 * MarketScreenKt.FeaturedTabRow with the stored tab and onSelect callback and the given Composer.
 */
package com.beldatra.petsjicwu.ui.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabContentWrapper implements Function2 {
    public final FeaturedActivityTab tab;
    public final Function1 onSelect;

    public TabContentWrapper(FeaturedActivityTab tab, Function1 onSelect, int changed) {
        this.tab = tab;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from the constant 49 via RecomposeScopeImplKt.a; the incoming
        // integer is only checked for null by getClass.
        int changedFlags = RecomposeScopeImplKt.a(49);
        MarketScreenKt.FeaturedTabRow(this.tab, this.onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
