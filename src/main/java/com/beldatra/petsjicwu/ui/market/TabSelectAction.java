/*
 * Click handler for a featured activity tab. It passes its stored tab to the onSelect callback, so
 * the caller decides what selecting a tab does.
 */
package com.beldatra.petsjicwu.ui.market;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectAction implements Function0 {
    public final Function1 onSelect;
    public final FeaturedActivityTab tab;

    public TabSelectAction(Function1 onSelect, FeaturedActivityTab tab) {
        this.onSelect = onSelect;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        Set set = MarketScreenKt.consumableTypes;
        this.onSelect.invoke(this.tab);
        return Unit.INSTANCE;
    }
}
