/*
 * Composable callback that renders a category chip for one category and forwards the click
 * callback captured at construction. The constructor's int argument is dropped, and the incoming
 * change flags are ignored in favor of the value the runtime helper derives from 1.
 */
package com.beldatra.petsjicwu.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PetCategoryWrapper implements Function2 {
    public final /* synthetic */ PetCategory category;
    public final /* synthetic */ Function0 onClick;

    public /* synthetic */ PetCategoryWrapper(PetCategory petCategory, Function0 function0, int i) {
        this.category = petCategory;
        this.onClick = function0;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HomeScreenKt.CategoryChip(this.category, this.onClick, composer, RecomposeScopeImplKt.a(1));
        return Unit.a;
    }
}
