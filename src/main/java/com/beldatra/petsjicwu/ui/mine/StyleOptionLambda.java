/*
 * Recomposes one style option card by calling CustomPetScreenKt.StyleOptionCard with the option,
 * selected flag, click callback and modifier captured at construction, together with the composer
 * it is invoked with. It holds no other state and returns Unit.
 */
package com.beldatra.petsjicwu.ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyleOptionLambda implements Function2 {
    public final CustomPetStyleOption option;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;

    public StyleOptionLambda(CustomPetStyleOption option, boolean selected, Function0 onClick, Modifier modifier, int changed) {
        this.option = option;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 1 rather than from changedArg, which invoke does not
        // read.
        int flags = RecomposeScopeImplKt.a(1);
        CustomPetScreenKt.StyleOptionCard(this.option, selected, this.onClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
