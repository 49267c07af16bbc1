/*
 * Builds the Compose content of the summary dialog for a package the user has picked. A scrollable
 * column shows a heart badge, a bold title and a message naming the package, and a notice card
 * appears unless the package code is ULTIMATE. Below it sit a payment surface, an ULTIMATE upgrade
 * surface for other packages when the list holds one, and a bottom button. The package and plain
 * list are read directly, while the MutableState fields are only handed to click actions, except
 * $packageListState, which is read to find the ULTIMATE entry.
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
import androidx.compose.material.icons.filled.FavoriteKt;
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeHelpers;
import unnamed.PositionCallbackWithState;

public final class CustomPetSummaryContent implements Function2 {
    /**
     * Supplies the name, code and label shown here and is the package given to the payment action.
     */
    public final CustomPetPackage $selectedPackage;
    /**
     * Passed to CustomPetPaymentAction and checked for changes before that action is reused. It is
     * separate from $packageListState, which is the list searched for ULTIMATE.
     */
    public final List $packageList;
    /**
     * Shared by the payment action, the ULTIMATE action and the bottom button's callback.
     */
    public final MutableState $selectedPackageState;
    /**
     * Used only by CustomPetPaymentAction, along with $dismissState.
     */
    public final MutableState $confirmState;
    public final MutableState $dismissState;
    public final MutableState $packageListState;
    /**
     * Reaches only the PackageClickAction of the ULTIMATE upgrade surface.
     */
    public final MutableState $ultimateSelectedState;

    public CustomPetSummaryContent(CustomPetPackage customPetPackage, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.$selectedPackage = customPetPackage;
        this.$packageList = list;
        this.$selectedPackageState = mutableState;
        this.$confirmState = mutableState2;
        this.$dismissState = mutableState3;
        this.$packageListState = mutableState4;
        this.$ultimateSelectedState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int screenFlags = CustomPetScreenKt.screenFlags;
        // The body runs only when composer.C gets true for (flags & 3) != 2. For example, flags 2
        // skip the body and call composer.v(), while flags 3 compose it.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion_2;
            // The outer column is full width with padding values 22 and 20. Its arrangement and
            // alignment are reused for the inner column.
            Modifier mModifierE = PaddingKt.g(SizeKt.e(companion, 1.0f), 22.0f, 20.0f);
            Alignment.Companion_2.getClass();
            Arrangement.Vertical vertical2 = Arrangement.c;
            BiasAlignment.Horizontal horizontal2 = Alignment.Companion.o;
            ColumnMeasurePolicy measurePolicyA = ColumnKt.a(vertical2, horizontal2, composer, 48);
            int iHashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer.z();
            Modifier modifierD = ComposedModifierKt.d(composer, mModifierE);
            ComposeUiNode.Companion_2.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // A null from composer.t() leads to ComposablesKt.b() and a thrown exception before
            // any node is set up.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // composer.m() decides whether function0 is passed to composer.u or composer.A() is
            // called. Both then reach the same Updater steps.
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Function2 function2 = ComposeUiNode.Companion.f;
            // The Updater steps run in the order of policy, local map, hash key, function1 and
            // modifier. The nested column and box keep this order through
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
            // The 54-size badge is filled with SelectedCardColor. Its heart icon is tinted with
            // borderColor2, the color j that the payment surface below reuses.
            Modifier modifierB = BackgroundKt.b(SizeKt.o(companion, 54.0f), CustomPetScreenKt.SelectedCardColor, RoundedCornerShapeKt.a);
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
            ImageVector imageVector = FavoriteKt.a();
            long j = CustomPetScreenKt.borderColor2;
            IconKt.b(imageVector, null, SizeKt.o(companion, 28.0f), j, composer, 3504, 0);
            // Pairs with the badge box setup. The later J calls pair with the inner column and
            // then the outer column.
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 14.0f));
            long titleSize = TextUnitKt.c(19);
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.h;
            // Shows the bold title at size 19, "Bring Ta to the desktop", with no text alignment
            // argument, unlike the message below.
            TextKt.b("把Ta带到桌面", null, CustomPetScreenKt.titleColor, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0f));
            CustomPetPackage customPetPackage = this.$selectedPackage;
            String str = customPetPackage.name;
            String str2 = customPetPackage.code;
            // Joins, in order, the prefix, the package name, the bracket text, the label and a
            // closing paragraph. For name X and label Y this gives 「X」（Y）, followed by a note that
            // the pet is made from the uploaded photos and can then be summoned on phone and
            // computer.
            String strQ = ComposeHelpers.concat("你已选择「", str, "」（", customPetPackage.label, "）\n\n我们将根据上传的照片精心制作，完成后可永久在手机和电脑端随时召唤与互动。");
            long jB = TextUnitKt.b(13.5d);
            long textColor = CustomPetScreenKt.UnselectedTextColor;
            long jC = TextUnitKt.c(20);
            TextKt.b(strQ, null, textColor, jB, null, 0L, null, ComposeHelpers.textAlign(TextAlign.Companion, 3), jC, 0, false, 0, 0, null, composer, 24960, 48, 259050);
            // Notice card, shown unless the ultimate package is chosen
            if (!str2.equalsIgnoreCase("ULTIMATE")) {
                ComposeHelpers.startGroupWithSpacer(composer, -1649242441, companion, 12.0f, composer);
                long cardColor = ColorKt.d(4294964460L);
                RoundedCornerShape roundedCornerShapeA = RoundedCornerShapeKt.a(12.0f);
                BorderStroke borderStroke = BorderStrokeKt.a(ColorKt.d(4294954144L), 1.0f);
                SurfaceKt.a(SizeKt.e(companion, 1.0f), roundedCornerShapeA, cardColor, 0L, 0.0f, 0.0f, borderStroke, ComposableSingletons$CustomPetScreenKt.e, composer, 14156166, 56);
            } else {
                // This key differs from the one passed to ComposeHelpers.startGroupWithSpacer, so
                // each branch has its own call before the shared composer.D().
                composer.L(-1707518566);
            }
            composer.D();
            SpacerKt.a(composer, SizeKt.g(companion, 6.0f));
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 14.0f));
            Modifier modifierG = SizeKt.g(SizeKt.e(companion, 1.0f), 46.0f);
            // The bitwise | makes both composer.l calls run on every pass instead of stopping
            // after the first true one. The payment action is rebuilt if either the package or the
            // list reports a change.
            boolean zL = composer.l(customPetPackage) | composer.l(this.$packageList);
            Object objG = composer.g();
            Object obj3 = Composer.Companion.b;
            if (zL || objG == obj3) {
                objG = new CustomPetPaymentAction(customPetPackage, this.$packageList, this.$selectedPackageState, this.$confirmState, this.$dismissState);
                composer.E(objG);
            }
            // The payment surface is full width, 46 high, with corner radius 23. Its label comes
            // from PackageOptionContent in mode 0 for the selected package.
            SurfaceKt.a(ClickableKt.d(null, false, modifierG, (Function0) objG, 15), RoundedCornerShapeKt.a(23.0f), j, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(616027747, new PackageOptionContent(customPetPackage, 0, (byte) 0), composer), composer, 12583296, 120);
            // Offer the ultimate package when a different one is selected
            CustomPetPackage customPetPackageFindPackageByCode = CustomPetScreenKt.findPackageByCode("ULTIMATE", (List) this.$packageListState.getValue());
            // The upgrade offer is shown only when all three checks pass: the selected code is not
            // ULTIMATE, the list has an ULTIMATE package, and the packageKey of that package
            // differs from the selected one. For example, a FULL selection with ULTIMATE in the
            // list shows it, and a list without ULTIMATE never does.
            if (!str2.equalsIgnoreCase("ULTIMATE") && customPetPackageFindPackageByCode != null
                    && !CustomPetScreenKt.packageKey(customPetPackageFindPackageByCode).equals(CustomPetScreenKt.packageKey(customPetPackage))) {
                ComposeHelpers.startGroupWithSpacer(composer, -963727108, companion, 8.0f, composer);
                Modifier modifierG2 = SizeKt.g(SizeKt.e(companion, 1.0f), 40.0f);
                // The ULTIMATE action is rebuilt when composer.l reports that package as changed
                // or when no object was returned yet. It gets $ultimateSelectedState and
                // $selectedPackageState in mode 0.
                boolean zL2 = composer.l(customPetPackageFindPackageByCode);
                Object objG2 = composer.g();
                if (zL2 || objG2 == obj3) {
                    objG2 = new PackageClickAction(customPetPackageFindPackageByCode, this.$ultimateSelectedState, this.$selectedPackageState, 0);
                    composer.E(objG2);
                }
                // The upgrade surface is 40 high with corner radius 20 and a border of width 1,
                // and its label is the shared lambda ComposableSingletons$CustomPetScreenKt.f.
                SurfaceKt.a(ClickableKt.d(null, false, modifierG2, (Function0) objG2, 15), RoundedCornerShapeKt.a(20.0f), ColorKt.d(4294962400L), 0L, 0.0f, 0.0f, BorderStrokeKt.a(ColorKt.d(4294946932L), 1.0f), ComposableSingletons$CustomPetScreenKt.f, composer, 14156160, 56);
            } else {
                composer.L(-1026386044);
            }
            composer.D();
            SpacerKt.a(composer, SizeKt.g(companion, 2.0f));
            // The bottom button's callback wraps $selectedPackageState. It is built only when
            // composer.g() returns the Composer.Companion.b marker and is reused on later passes.
            Object obj4 = composer.g();
            if (obj4 == obj3) {
                obj4 = new PositionCallbackWithState(this.$selectedPackageState, 8);
                composer.E(obj4);
            }
            // The bottom button is full width and shows the shared lambda
            // ComposableSingletons$CustomPetScreenKt.g.
            ButtonKt.d((Function0) obj4, SizeKt.e(companion, 1.0f), false, null, null, null, ComposableSingletons$CustomPetScreenKt.g, composer, 805306422, 508);
            // Pairs with the outer column setup at the start of the body.
            composer.J();
        } else {
            composer.v();
        }
        return Unit.a;
    }
}
