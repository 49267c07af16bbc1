/*
 * Composable callback with three arguments that emits a category's header, info item, empty state
 * or loading state, chosen by a variant fixed at construction. The first argument is never read,
 * the second is the Composer and the third is an int of change flags. Every variant tests the
 * flags before emitting anything and otherwise takes the else path. Variants 0 and 1 pass the work
 * to HomeScreenKt items with flags 0. Variant 2 builds a padded column with a dimmed category icon
 * and two lines saying the category has no pets yet and that new ones will appear here
 * automatically. Any other variant builds the same column with a progress ring around the icon and
 * two lines saying pets are being summoned and are on their way. Every branch returns Unit.
 */
package com.beldatra.petsjicwu.ui.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeHelpers;

public final class PetCategoryPanel implements Function3 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ PetCategory category;

    /**
     * Holds only the variant and the category, and neither changes between calls.
     */
    public /* synthetic */ PetCategoryPanel(PetCategory petCategory, int i) {
        this.variant = i;
        this.category = petCategory;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only variant 2 reads f, and the default branch writes the same 22 inline, so changing
        // one padding does not change the other.
        float f = 22.0f;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The flag test uses mask 17 and value 16. Flags 16 give (16 & 17) ^ 16 = 0 and go
                // to the else branch, while flags 0 give 16 and flags 17 give 1, and both of those
                // emit content.
                if (composer.C(intValue & 1, ((intValue & 17) ^ 16) != 0)) {
                    // Flags 0 are passed, so the callee receives no change information from this
                    // caller.
                    HomeScreenKt.CategoryHeaderItem(this.category, composer, 0);
                } else {
                    composer.v();
                }
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.C(intValue & 1, ((intValue & 17) ^ 16) != 0)) {
                    HomeScreenKt.CategoryInfoItem(this.category, composer, 0);
                } else {
                    composer.v();
                }
                return Unit.a;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.C(intValue & 1, ((intValue & 17) ^ 16) != 0)) {
                    PetCategory petCategory = this.category;
                    Modifier modifier = PaddingKt.f(SizeKt.e(Modifier.Companion_2, 1.0f), f);
                    Alignment.Companion_2.getClass();
                    // The column's measure policy, key hash, local map and materialized modifier
                    // are collected before the node is opened because the setup steps that follow
                    // apply them in this order.
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null result throws, so the node creation below runs only after the check
                    // passes.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // The icon color is the category color passed through Color.c with 0.55, while
                    // the loading state passes the category color unchanged.
                    HomeScreenKt.CategoryIcon(petCategory.icon, Color.c(petCategory.color, 0.55f), SizeKt.o(Modifier.Companion_2, 36.0f), composer, 384);
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion_2, 10.0f));
                    // Both lines are fixed Chinese text rather than category data, so only the
                    // icon and its color vary per category.
                    TextKt.b("这个分类暂时还没有宠物", null, HomeScreenKt.TitleColor, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion_2, 4.0f));
                    TextKt.b("后续上新后会自动展示在这里", null, ColorKt.TextSecondary, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.J();
                } else {
                    composer.v();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.C(intValue & 1, ((intValue & 17) ^ 16) != 0)) {
                    PetCategory petCategory = this.category;
                    Modifier modifier = PaddingKt.f(SizeKt.e(Modifier.Companion_2, 1.0f), 22.0f);
                    Alignment.Companion_2.getClass();
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    // The five node setters are kept in locals because the nested box below
                    // applies the same ones to its own node.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, policy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocalMap);
                    // The key hash is boxed once here before being passed to the setter.
                    Integer boxedHash = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, boxedHash, setKeyHash);
                    Function1 reuse = ComposeUiNode.Companion.h;
                    Updater.b(composer, reuse);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materialized, setModifier);
                    // Box that stacks the progress ring over the category icon
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    // The box collects its own key hash, local map and modifier, separate from the
                    // column's, before its node is opened with the same factory.
                    int boxHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap boxLocalMap = composer.z();
                    Modifier boxModifier = ComposedModifierKt.d(composer, Modifier.Companion_2);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Updater.c(composer, boxLocalMap, setLocalMap);
                    // This helper takes the box's key hash together with the shared key-hash
                    // setter and reuse function, in place of the two separate Updater calls the
                    // column makes for those steps.
                    ComposeHelpers.updateCompositeKeyHash(boxHash, composer, setKeyHash, composer, reuse);
                    Updater.c(composer, boxModifier, setModifier);
                    // The ring is emitted before the icon, so in the stacking box the icon is
                    // drawn on top of it. Both use the category color unchanged.
                    ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion_2, 48.0f), petCategory.color, 3.0f, 0L, 0, 0.0f, composer, 390, 56);
                    HomeScreenKt.CategoryIcon(petCategory.icon, petCategory.color, SizeKt.o(Modifier.Companion_2, 24.0f), composer, 384);
                    ComposeHelpers.endNodeWithSpacer(composer, Modifier.Companion_2, 12.0f, composer);
                    // The loading texts, like the empty-state ones, are fixed and do not depend on
                    // the category.
                    TextKt.b("正在召唤宠物…", null, HomeScreenKt.TitleColor, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion_2, 4.0f));
                    TextKt.b("小伙伴们正在赶来的路上", null, ColorKt.TextSecondary, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.J();
                } else {
                    composer.v();
                }
                return Unit.a;
            }
        }
    }
}
