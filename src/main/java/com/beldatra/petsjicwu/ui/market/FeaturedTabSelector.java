/*
 * Callback that stores the tab passed to it in the shared tab state, which the featured header
 * content reads on its next pass.
 */
package com.beldatra.petsjicwu.ui.market;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeaturedTabSelector implements Function1 {
    public final MutableState $tabState;

    public FeaturedTabSelector(MutableState mutableState) {
        this.$tabState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a FeaturedActivityTab fails this cast before the state is
        // touched.
        FeaturedActivityTab it = (FeaturedActivityTab) obj;
        Set consumableTypes = MarketScreenKt.consumableTypes;
        this.$tabState.setValue(it);
        return Unit.INSTANCE;
    }
}
