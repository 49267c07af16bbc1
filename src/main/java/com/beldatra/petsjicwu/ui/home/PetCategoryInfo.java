/*
 * Composable callback that takes a Composer and an int of change flags, and draws output chosen by
 * a variant fixed at construction. Variants 0 and 1 pass the work to CategoryInfoItem and
 * CategoryHeaderItem in HomeScreenKt. Variant 2 emits a row holding a warning icon tinted with the
 * category color, a spacer and the notice title, and any other variant emits the notice text.
 * Variants 2 and above test the incoming flags before emitting and otherwise take the else path,
 * while 0 and 1 ignore the flags. Every call returns Unit.
 */
package com.beldatra.petsjicwu.ui.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.WarningAmberKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeHelpers;
import unnamed.ComposeUpdater;

public final class PetCategoryInfo implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ PetCategory category;

    /**
     * Only the variant and category are kept, and both constructors build the same state.
     */
    public /* synthetic */ PetCategoryInfo(PetCategory petCategory, int i) {
        this.variant = i;
        this.category = petCategory;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed and dropped. The callee always gets the value the
                // runtime helper derives from 1, so these two variants never pass on the caller's
                // flags.
                HomeScreenKt.CategoryInfoItem(this.category, composer, RecomposeScopeImplKt.a(1));
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                HomeScreenKt.CategoryHeaderItem(this.category, composer, RecomposeScopeImplKt.a(1));
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two flag bits equal exactly 2.
                // Flags 2 give (2 & 3) ^ 2 = 0, so the else branch runs, while flags 0 give 2 and
                // flags 3 give 1, and both of those emit the row.
                if (composer.C(intValue & 1, ((intValue & 3) ^ 2) != 0)) {
                    Alignment.Companion_2.getClass();
                    Modifier.Companion companion = Modifier.Companion_2;
                    // The row's measure policy, composite key hash, local map and materialized
                    // modifier are gathered first because the node setup steps below apply each of
                    // them.
                    RowMeasurePolicy policy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null result ends the branch with a throw, so the node steps after it only
                    // run with a non-null value.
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
                    PetCategory petCategory = this.category;
                    // Build the warning icon once and cache it
                    ImageVector icon = WarningAmberKt.a;
                    if (icon == null) {
                        // The icon is described on a 24 by 24 viewport. Its three paths are each
                        // added with the same fill color value, and the second and third use the
                        // SolidColor returned by the previous add.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorFlags = VectorKt.a;
                        Color.Companion.getClass();
                        long fillColor = Color.b;
                        SolidColor color = new SolidColor(fillColor);
                        StrokeCap.Companion.getClass();
                        PathBuilder path = ComposeUpdater.startPath(StrokeJoin.Companion, 12.0f, 5.99f, 19.53f, 19.0f);
                        path.e(4.47f);
                        path.g(12.0f, 5.99f);
                        path.i(12.0f, 2.0f);
                        path.g(1.0f, 21.0f);
                        path.f(22.0f);
                        ComposeUpdater.finishPath(path, 12.0f, 2.0f, 12.0f, 2.0f);
                        SolidColor color2 = ComposeUpdater.addPath(builder, path.a, color, fillColor);
                        PathBuilder path2 = new PathBuilder();
                        path2.i(13.0f, 16.0f);
                        path2.h(-2.0f, 0.0f);
                        ComposeHelpers.relativeLines(path2, 0.0f, 2.0f, 2.0f, 0.0f);
                        SolidColor color3 = ComposeUpdater.addPath(builder, path2.a, color2, fillColor);
                        PathBuilder path3 = new PathBuilder();
                        path3.i(13.0f, 10.0f);
                        path3.h(-2.0f, 0.0f);
                        ComposeHelpers.relativeLines(path3, 0.0f, 5.0f, 2.0f, 0.0f);
                        ImageVector.Builder.c(builder, path3.a, color3);
                        icon = builder.d();
                        WarningAmberKt.a = icon;
                    }
                    // A null content description is passed and the tint comes from the category,
                    // so each category shows the icon in its own color.
                    IconKt.b(icon, null, SizeKt.o(companion, 24.0f), petCategory.color, composer, 432, 0);
                    SpacerKt.a(composer, SizeKt.t(companion, 8.0f));
                    String title = this.category.noticeTitle;
                    // Only a null title gets the fixed fallback label, and an empty noticeTitle is
                    // shown as an empty string.
                    if (title == null) {
                        title = "内容提示";
                    }
                    FontWeight.Companion.getClass();
                    TextKt.b(title, null, ColorKt.TextPrimary, TextUnitKt.c(18), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.J();
                } else {
                    composer.v();
                }
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Same flag test as variant 2: flags 2 take the else branch, while flags 0, 1 or 3
                // emit the text.
                if (composer.C(intValue & 1, ((intValue & 3) ^ 2) != 0)) {
                    // A null noticeText renders as an empty string rather than skipping the text,
                    // so the text slot is still emitted.
                    TextKt.b(this.category.noticeText != null ? this.category.noticeText : "", null, ColorKt.TextSecondary, TextUnitKt.c(14), null, 0L, null, null, TextUnitKt.c(22), 0, false, 0, 0, null, composer, 24960, 48, 260074);
                } else {
                    composer.v();
                }
                break;
            }
        }
        return Unit.a;
    }

    /**
     * The middle int is never read, so this overload yields an object identical to one built by
     * the two-argument constructor.
     */
    public /* synthetic */ PetCategoryInfo(PetCategory petCategory, int ignored, int variant) {
        this.variant = variant;
        this.category = petCategory;
    }
}
