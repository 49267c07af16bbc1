/*
 * Builds the Compose content of the light-companion confirmation dialog. An outer padded column
 * holds a scrollable inner column with an icon badge, a bold title, an explanation and a notice
 * surface. Below it come a full-width confirm surface, an upgrade surface shown only when the
 * package list offers an ULTIMATE or full package, and a bottom button. The four MutableState
 * fields are only handed to click-action objects, except the package list, which is read on every
 * composition to choose the upgrade target.
 */
package com.beldatra.petsjicwu.ui.mine;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeHelpers;
import unnamed.PositionCallbackWithState;
import unnamed.StateResetAction;

public final class CustomPetLightConfirmContent implements Function2 {
    /**
     * Passed to the confirm action, the upgrade action and the bottom button's callback, and never
     * read here.
     */
    public final MutableState $selectedState;
    /**
     * Used only by the StateResetAction behind the confirm surface.
     */
    public final MutableState $resetState;
    /**
     * Holds the List of CustomPetPackage that is searched for the upgrade offer each time invoke
     * runs.
     */
    public final MutableState $packageListState;
    /**
     * Reaches only the PackageClickAction of the upgrade surface.
     */
    public final MutableState $fullPackageState;

    public CustomPetLightConfirmContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$selectedState = mutableState;
        this.$resetState = mutableState2;
        this.$packageListState = mutableState3;
        this.$fullPackageState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int screenFlags = CustomPetScreenKt.screenFlags;
        // obj2 carries the change flags. The body is composed when composer.C gets true for (flags
        // & 3) != 2, so flags 0, 1 or 3 give true and flags 2 gives false, which leads to the else
        // branch and composer.v().
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion_2;
            // The outer column fills the width (fraction 1.0) and gets the padding values 22 and
            // 20.
            Modifier mModifierE = PaddingKt.g(SizeKt.e(companion, 1.0f), 22.0f, 20.0f);
            Alignment.Companion_2.getClass();
            Arrangement.Vertical vertical2 = Arrangement.c;
            BiasAlignment.Horizontal horizontal2 = Alignment.Companion.o;
            // This vertical arrangement and horizontal alignment are reused for the inner column,
            // so both columns lay out children the same way.
            ColumnMeasurePolicy measurePolicyA = ColumnKt.a(vertical2, horizontal2, composer, 48);
            int iHashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer.z();
            Modifier modifierD = ComposedModifierKt.d(composer, mModifierE);
            ComposeUiNode.Companion_2.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // When composer.t() returns null, ComposablesKt.b() is called and the method throws,
            // so no node is set up.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // composer.m() chooses between passing the node factory function0 to composer.u and
            // calling composer.A(). Both paths then reach the same Updater sequence.
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Function2 function2 = ComposeUiNode.Companion.f;
            // The measure policy, the composition-local map, the hash key, function1 and the
            // resolved modifier are applied in this order. The inner column and the badge box keep
            // this order, with the key and function1 steps going through
            // ComposeHelpers.updateKeyHash.
            Updater.c(composer, measurePolicyA, function2);
            Function2 function22 = ComposeUiNode.Companion.e;
            Updater.c(composer, persistentCompositionLocalMapZ, function22);
            Integer hashKey = iHashCode;
            Function2 function23 = ComposeUiNode.Companion.g;
            Updater.a(composer, hashKey, function23);
            Function1 function1 = ComposeUiNode.Companion.h;
            Updater.b(composer, function1);
            Function2 function24 = ComposeUiNode.Companion.d;
            Updater.c(composer, modifierD, function24);
            // Scrollable inner column holding the icon and texts
            Modifier modifierE = ScrollKt.c(ColumnScopeInstance.a.c(SizeKt.e(companion, 1.0f), false), ScrollKt.a(0, 0, 1, composer), false, 14);
            ColumnMeasurePolicy measurePolicyA2 = ColumnKt.a(vertical2, horizontal2, composer, 48);
            int iHashCode2 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ2 = composer.z();
            Modifier modifierD2 = ComposedModifierKt.d(composer, modifierE);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Updater.c(composer, measurePolicyA2, function2);
            Updater.c(composer, persistentCompositionLocalMapZ2, function22);
            ComposeHelpers.updateKeyHash(iHashCode2, composer, function23, composer, function1);
            Updater.c(composer, modifierD2, function24);
            // The badge box is 54 in size, has a fixed fill color and uses the shape
            // RoundedCornerShapeKt.a. The 28-size pet icon inside it is tinted with
            // NormalCardColor, the same color j that the confirm surface uses below.
            Modifier modifierB = BackgroundKt.b(SizeKt.o(companion, 54.0f), ColorKt.d(4294964439L), RoundedCornerShapeKt.a);
            MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.f, false);
            int iHashCode3 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ3 = composer.z();
            Modifier modifierD3 = ComposedModifierKt.d(composer, modifierB);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Updater.c(composer, measurePolicyD, function2);
            Updater.c(composer, persistentCompositionLocalMapZ3, function22);
            ComposeHelpers.updateKeyHash(iHashCode3, composer, function23, composer, function1);
            Updater.c(composer, modifierD3, function24);
            ImageVector imageVector = PetsKt.a();
            long j = CustomPetScreenKt.NormalCardColor;
            IconKt.b(imageVector, null, SizeKt.o(companion, 28.0f), j, composer, 3504, 0);
            // This composer.J() pairs with the badge box setup. The J calls further down pair
            // first with the inner column and then with the outer column, so their order must
            // follow the nesting.
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 14.0f));
            long titleSize = TextUnitKt.c(19);
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.h;
            // The bold, centered title at size 19 asks the user to confirm choosing the
            // light-companion customization.
            TextKt.b("确认选择轻陪伴定制吗？", null, CustomPetScreenKt.titleColor, titleSize, fontWeight, 0L, null, ComposeHelpers.textAlign(TextAlign.Companion, 3), 0L, 0, false, 0, 0, null, composer, 1597830, 0, 261034);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0f));
            long jB = TextUnitKt.b(13.5d);
            long textColor = CustomPetScreenKt.UnselectedTextColor;
            long jC = TextUnitKt.c(20);
            // The body text at size 13.5 with line height 20 says light companion includes only
            // the "wait" and "walk" basic actions, no action sounds or tap-feeding interactions,
            // and no pet membership.
            TextKt.b("轻陪伴仅包含「等待」和「走路」两个基础动作，不含动作声音与点击投喂等互动，也不赠送宠物会员。", null, textColor, jB, null, 0L, null, new TextAlign(3), jC, 0, false, 0, 0, null, composer, 24966, 48, 259050);
            SpacerKt.a(composer, SizeKt.g(companion, 12.0f));
            long cardColor = ColorKt.d(4294964460L);
            RoundedCornerShape roundedCornerShapeA = RoundedCornerShapeKt.a(12.0f);
            BorderStroke borderStroke = BorderStrokeKt.a(ColorKt.d(4294954144L), 1.0f);
            // The full-width notice surface has corner radius 12 and a border of width 1. Its
            // content is the shared lambda ComposableSingletons$CustomPetScreenKt.b.
            SurfaceKt.a(SizeKt.e(companion, 1.0f), roundedCornerShapeA, cardColor, 0L, 0.0f, 0.0f, borderStroke, ComposableSingletons$CustomPetScreenKt.b, composer, 14156166, 56);
            SpacerKt.a(composer, SizeKt.g(companion, 6.0f));
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 14.0f));
            Modifier modifierG = SizeKt.g(SizeKt.e(companion, 1.0f), 46.0f);
            // The confirm action is created only when composer.g() returns the
            // Composer.Companion.b marker and is then handed to composer.E. Otherwise the returned
            // object is reused as is.
            Object objG = composer.g();
            MutableState mutableState = this.$selectedState;
            Object obj3 = Composer.Companion.b;
            if (objG == obj3) {
                objG = new StateResetAction(mutableState, this.$resetState, 3);
                composer.E(objG);
            }
            // The confirm surface is full width, 46 high, with corner radius 23, and runs the
            // StateResetAction on click.
            SurfaceKt.a(ClickableKt.d(null, false, modifierG, (Function0) objG, 15), RoundedCornerShapeKt.a(23.0f), j, 0L, 0.0f, 0.0f, null, ComposableSingletons$CustomPetScreenKt.c, composer, 12583296, 120);
            // Upgrade target: the ultimate package if present, else the full one
            State packageListState = this.$packageListState;
            CustomPetPackage customPetPackageFindPackageByCode = CustomPetScreenKt.findPackageByCode("ULTIMATE", (List) packageListState.getValue());
            CustomPetPackage customPetPackageFindPackageByCode2 = CustomPetScreenKt.findPackageByCode("FULL", (List) packageListState.getValue());
            // When no package has the code FULL, the first package whose kind is
            // CustomPetPackageKind.Full is taken instead. For example, in a list of [LIGHT, a
            // Full-kind package with another code], that second entry becomes the target.
            if (customPetPackageFindPackageByCode2 == null) {
                Iterator it = ((List) packageListState.getValue()).iterator();
                while (it.hasNext()) {
                    CustomPetPackage next = (CustomPetPackage) it.next();
                    if (next.kind == CustomPetPackageKind.Full) {
                        customPetPackageFindPackageByCode2 = next;
                        break;
                    }
                }
            }
            // An ULTIMATE package always replaces the full one. A list of [LIGHT, FULL, ULTIMATE]
            // therefore targets ULTIMATE, while a list holding only LIGHT leaves the target null
            // and skips the surface.
            if (customPetPackageFindPackageByCode != null) {
                customPetPackageFindPackageByCode2 = customPetPackageFindPackageByCode;
            }
            if (customPetPackageFindPackageByCode2 != null) {
                // Each branch calls composer.L with its own key before the shared composer.D()
                // below. This keeps the calls balanced whether or not the upgrade surface is
                // drawn.
                composer.L(688599682);
                Modifier.Companion companion1 = Modifier.Companion_2;
                Modifier modifierG2 = SizeKt.g(ComposeHelpers.spacerThenFillWidth(companion1, 8.0f, composer, companion1, 1.0f), 40.0f);
                // A new PackageClickAction is built when composer.l reports the target package as
                // changed or when no object was returned yet. A different upgrade target therefore
                // never reuses the action made for the previous one.
                boolean zL = composer.l(customPetPackageFindPackageByCode2);
                Object objG2 = composer.g();
                if (zL || objG2 == obj3) {
                    objG2 = new PackageClickAction(customPetPackageFindPackageByCode2, mutableState, this.$fullPackageState, 1);
                    composer.E(objG2);
                }
                // The upgrade surface is 40 high with corner radius 20 and a border of width 1.
                // Its label comes from PackageOptionContent in mode 1 for the chosen package.
                SurfaceKt.a(ClickableKt.d(null, false, modifierG2, (Function0) objG2, 15), RoundedCornerShapeKt.a(20.0f), ColorKt.d(4294962400L), 0L, 0.0f, 0.0f, BorderStrokeKt.a(ColorKt.d(4294946932L), 1.0f), ComposableLambdaKt.b(1573255473, new PackageOptionContent(customPetPackageFindPackageByCode2, 1, (byte) 0), composer), composer, 14156160, 56);
            } else {
                composer.L(636614139);
            }
            composer.D();
            Modifier.Companion companion1 = Modifier.Companion_2;
            SpacerKt.a(composer, SizeKt.g(companion1, 2.0f));
            // The bottom button's callback is built only once, with the same marker check as the
            // confirm action, and it wraps $selectedState.
            Object objG3 = composer.g();
            if (objG3 == obj3) {
                objG3 = new PositionCallbackWithState(mutableState, 25);
                composer.E(objG3);
            }
            ButtonKt.d((Function0) objG3, SizeKt.e(companion1, 1.0f), false, null, null, null, ComposableSingletons$CustomPetScreenKt.d, composer, 805306422, 508);
            // Pairs with the outer column setup at the top of the body.
            composer.J();
            OpaqueKey opaqueKey2 = ComposerKt.a;
        } else {
            composer.v();
        }
        return Unit.a;
    }
}
