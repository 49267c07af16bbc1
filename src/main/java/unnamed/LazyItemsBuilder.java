/*
 * Registers one lazy-list item per element of a captured list when invoked with a LazyListScope,
 * and hands each item's UI to itemContent. kind 0 uses the home-screen summoned-pets item classes
 * with ElementMapper(7), and every other kind uses the market dialog classes with
 * ElementMapper(29). In both branches the scope receives the list size, two lambdas over the list
 * and a composable wrapper around itemContent. invoke then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt$SummonedPetsStrip$lambda$372$lambda$371$lambda$370$$inlined$items$default$2;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt$SummonedPetsStrip$lambda$372$lambda$371$lambda$370$$inlined$items$default$3;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt$SummonedPetsStrip$lambda$372$lambda$371$lambda$370$$inlined$items$default$4;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$ActionTargetPetDialog$lambda$471$lambda$470$lambda$469$$inlined$items$default$2;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$ActionTargetPetDialog$lambda$471$lambda$470$lambda$469$$inlined$items$default$3;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt$ActionTargetPetDialog$lambda$471$lambda$470$lambda$469$$inlined$items$default$4;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBuilder implements Function1 {
    public final int kind;
    /**
     * Its size is read at invoke time to fix the item count. The same list is captured by all
     * three lambdas, so they index into the list that was counted.
     */
    public final List items;
    public final Function1 itemContent;

    public LazyItemsBuilder(int kind, List list, Function1 itemContent) {
        this.kind = kind;
        this.items = list;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object argument) {
        int n = this.kind;
        final Unit unit = Unit.a;
        final Function1 itemContent = this.itemContent;
        final List items = this.items;
        // The argument must be a LazyListScope; anything else throws ClassCastException here,
        // before any item is added.
        final LazyListScope lazyListScope = (LazyListScope)argument;
        switch (n) {
            default: {
                final Set itemSet = MarketScreenKt.itemSet;
                // The ComposableLambdaImpl key 802480018 is the same in both branches, so they
                // differ only in the item classes and the ElementMapper argument.
                lazyListScope.a(items.size(), new MarketScreenKt$ActionTargetPetDialog$lambda$471$lambda$470$lambda$469$$inlined$items$default$2(new ElementMapper(29), items), new MarketScreenKt$ActionTargetPetDialog$lambda$471$lambda$470$lambda$469$$inlined$items$default$3(items), new ComposableLambdaImpl(802480018, new MarketScreenKt$ActionTargetPetDialog$lambda$471$lambda$470$lambda$469$$inlined$items$default$4(items, itemContent), true));
                return unit;
            }
            case 0: {
                final List itemList = HomeScreenKt.itemList;
                lazyListScope.a(items.size(), new HomeScreenKt$SummonedPetsStrip$lambda$372$lambda$371$lambda$370$$inlined$items$default$2(new ElementMapper(7), items), new HomeScreenKt$SummonedPetsStrip$lambda$372$lambda$371$lambda$370$$inlined$items$default$3(items), new ComposableLambdaImpl(802480018, new HomeScreenKt$SummonedPetsStrip$lambda$372$lambda$371$lambda$370$$inlined$items$default$4(items, itemContent), true));
                return unit;
            }
        }
    }
}
