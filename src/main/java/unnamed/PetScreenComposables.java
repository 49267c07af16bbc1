/*
 * Renders one of thirty fixed Jetpack Compose fragments, chosen by the integer given to the
 * constructor, each time invoke is called with a Composer and an Integer of flags. The fragments
 * are screen titles, back and close icons, small badges and labels, a four-line rule list and a
 * customer-service card, with text from string literals or Android string resources. Every
 * fragment first passes two values derived from the flags to composer.C and, when it returns
 * false, calls composer.v() instead. Fragments built on a RowKt, ColumnKt or BoxKt policy go
 * through the same fixed sequence of composer and Updater calls before their children. Three
 * vector icons are built on first use and kept in static fields.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.filled.ChatKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.HeadsetMicKt;
import androidx.compose.material.icons.filled.HelpOutlineKt;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content blocks, chosen by {@link #screenIndex} when invoked with a composer and its change flags.
 */
public final class PetScreenComposables implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 28 select a case, and any other value, negative ones
     * included, falls to the default customer-service card. It is final and set only by the
     * constructor, so one instance always renders the same fragment.
     */
    public final int screenIndex;

    /**
     * Stores the index without a range check; an out-of-range value is not rejected here but is
     * routed to the default branch when invoke runs.
     */
    public PetScreenComposables(int i) {
        this.screenIndex = i;
    }

    /**
     * Index 21. Casts the arguments to Composer and Integer, so any other type throws
     * ClassCastException, and a null flags value throws NullPointerException on unboxing. Its body
     * passes the same arguments as backArrowButton and case 13: the vector from ArrowBackKt.a(),
     * the string "Back", no modifier and PaletteColor10.
     */
    private final Object backIconContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is bit 0 of the flags; the second is true unless bits 0 and 1 read
        // exactly 2. For flags 3 this passes 1 and true; for flags 2 it passes 0 and false; for
        // flags 6 it passes 0 and false, since 6 & 3 is 2. When composer.C returns false, the else
        // branch calls composer.v() and nothing in the if body runs.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Null is passed where the sized icons elsewhere pass a SizeKt.o modifier, and the
            // call ends with 3120 and 4 rather than the trailing 0 those sized calls use.
            IconKt.b(ArrowBackKt.a(), "Back", null, ColorKt.PaletteColor10, composer, 3120, 4);
        } else {
            composer.v();
        }
        // Every branch returns Unit.INSTANCE whether or not its body ran, because Function2 must
        // return an Object.
        return Unit.INSTANCE;
    }

    /**
     * Index 22. Emits one row whose modifier comes from PaddingKt.g with 11 and 6, holding the
     * "Filled.History" vector, a spacer and a caption with FontWeight.h. Unlike the row cases
     * inside invoke, it reads Arrangement.a and Alignment.Companion.l itself, because the locals
     * invoke prepares are not passed in.
     */
    private final Object interactionHistoryRow(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Alignment.Companion.getClass();
            Modifier.Companion companion = Modifier.Companion;
            // Cases 5 and 14 pass 6, 3 and 8, 3 to the same PaddingKt.g for their rows, so the
            // three rows differ in these two numbers.
            Modifier padded = PaddingKt.g(companion, 11.0f, 6.0f);
            // RowKt.a receives the arrangement, the vertical alignment, the composer and 48; the
            // RowMeasurePolicy it returns is the first value handed to the Updater calls below.
            RowMeasurePolicy policy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            // Long.hashCode folds the 64-bit value from composer.x() into an int as (int)(v ^ (v
            // >>> 32)); for v = 0x1_0000_0002 that gives 3. That int later goes to Updater.a with
            // ComposeUiNode.Companion.g.
            int hashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            // The node is updated with what ComposedModifierKt.d returns for this composer, not
            // with padded itself, so the padding reaches the node only through this call.
            Modifier materialized = ComposedModifierKt.d(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // If composer.t() returns null, ComposablesKt.b() is called and the throw null that
            // follows ends the branch; should b return normally, throw null raises a
            // NullPointerException, so nothing below runs after a null result.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // Only when composer.m() is true is the Function0 read from ComposeUiNode.Companion.b
            // handed to composer.u; otherwise composer.A() is called with no argument. Either way
            // the same Updater calls follow.
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            // In every node-building block the Updater steps run in this order: the policy, the
            // PersistentCompositionLocalMap, the int hash, the Updater.b step, then the value from
            // ComposedModifierKt.d, each paired with its ComposeUiNode.Companion field. Nested
            // nodes in the default branch route the hash and Updater.b step through
            // ComposeHelpers.setHashAndReuse instead.
            Updater.c(composer, policy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialized, ComposeUiNode.Companion.d);
            // Reads the shared static HistoryKt.a; while it is null this branch builds the vector
            // and stores it back, so only calls that find it null run the path commands and later
            // calls reuse the stored ImageVector.
            ImageVector imageVector = HistoryKt.a;
            if (imageVector == null) {
                // The builder is named "Filled.History" and declares a 24 by 24 default size and a
                // 24 by 24 viewport; the starting point 13, 3 given below is in that viewport's
                // units.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorKt.a;
                Color.Companion.getClass();
                // Color.b is read after Color.Companion.getClass() and wrapped in a SolidColor,
                // which is the only paint handed to ImageVector.Builder.c with this path.
                long fillColor = Color.b;
                SolidColor solidColor = new SolidColor(fillColor);
                StrokeCap.Companion.getClass();
                // VectorPaths.startPath receives StrokeJoin.Companion and the point 13, 3 and
                // returns the PathBuilder the calls below append to in order; each command
                // continues from where the previous one left off, so reordering them changes the
                // outline.
                PathBuilder path = VectorPaths.startPath(StrokeJoin.Companion, 13.0f, 3.0f);
                path.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                path.g(1.0f, 12.0f);
                path.h(3.89f, 3.89f);
                path.h(0.07f, 0.14f);
                path.g(9.0f, 12.0f);
                path.g(6.0f, 12.0f);
                path.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                path.l(7.0f, 3.13f, 7.0f, 7.0f);
                path.l(-3.13f, 7.0f, -7.0f, 7.0f);
                path.d(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                path.h(-1.42f, 1.42f);
                path.c(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                path.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                path.l(-4.03f, -9.0f, -9.0f, -9.0f);
                // The calls after this path.b() form a second group of commands starting at 12, 8,
                // which ends in VectorPaths.lineToTwiceAndClose.
                path.b();
                path.i(12.0f, 8.0f);
                path.n(5.0f);
                path.h(4.28f, 2.54f);
                path.h(0.72f, -1.21f);
                path.h(-3.5f, -2.08f);
                VectorPaths.lineToTwiceAndClose(path, 13.5f, 8.0f, 12.0f, 8.0f);
                // path.a and the SolidColor go to ImageVector.Builder.c before builder.d()
                // produces the ImageVector kept in HistoryKt.a.
                ImageVector.Builder.c(builder, path.a, solidColor);
                imageVector = builder.d();
                HistoryKt.a = imageVector;
            }
            long j = ColorKt.PaletteColor7;
            // The icon call gets PaletteColor7, a SizeKt.o modifier built from 15, and the string
            // "互动足迹" (interaction footprints), the same words the caption beside it starts with.
            IconKt.b(imageVector, "互动足迹", SizeKt.o(companion, 15.0f), j, composer, 3504, 0);
            // SpacerKt.a takes the modifier SizeKt.t builds from 4 and sits between the icon and
            // the caption in emission order.
            SpacerKt.a(composer, SizeKt.t(companion, 4.0f));
            // TextUnitKt.b takes a double, 12.5 here, while TextUnitKt.c used elsewhere takes an
            // int such as 18; both produce the long passed as the fourth TextKt.b argument.
            long fontSize = TextUnitKt.b(12.5d);
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.h;
            // Like rules 3 and 4 in case 7, this caption takes its color from a packed literal
            // through androidx.compose.ui.graphics.ColorKt.d rather than from a palette constant.
            TextKt.b("互动足迹 🐾", null, androidx.compose.ui.graphics.ColorKt.d(4287254053L), fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            // Every block here that calls composer.r() makes exactly one composer.J() call after
            // its last child; this one follows the caption.
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 23. Loads a drawable through PainterResources_androidKt.a with resource id 2131230899
     * and passes the Painter to ImageKt.a with the string "微信好友" (WeChat friend) and a SizeKt.o
     * modifier built from 56. The picture itself lives in the app's resources.
     */
    private final Object wechatAvatarImage(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            ImageKt.a(PainterResources_androidKt.a(2131230899, 0, composer), "微信好友", SizeKt.o(Modifier.Companion, 56.0f), null, null, 0.0f, composer, Painter.$stable | 432, 120);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 24. Emits one node on the policy from BoxKt.d with the bare Modifier.Companion and a
     * single child: the paw emoji at the size from TextUnitKt.c(16), with 0L for color and no font
     * weight.
     */
    private final Object pawBadgeBox(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Alignment.Companion.getClass();
            Modifier.Companion companion = Modifier.Companion;
            // BoxKt.d is given Alignment.Companion.f and false and returns a MeasurePolicy without
            // taking the composer, unlike RowKt.a and ColumnKt.a, which take the composer and an
            // int.
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
            int hashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materialized = ComposedModifierKt.d(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            Updater.c(composer, policy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialized, ComposeUiNode.Companion.d);
            TextKt.b("🐾", null, 0L, TextUnitKt.c(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 25. Same node setup as pawBadgeBox, but the child is the vector from CloseKt.a() with
     * PaletteColor9, a SizeKt.o(16) modifier and the string "关闭" (close). Case 10 passes the same
     * vector and color with no wrapper node, no size modifier and the English "Close".
     */
    private final Object closeIconBox(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Alignment.Companion.getClass();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
            int hashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materialized = ComposedModifierKt.d(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            Updater.c(composer, policy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialized, ComposeUiNode.Companion.d);
            ImageVector closeIcon = CloseKt.a();
            long j = ColorKt.PaletteColor9;
            IconKt.b(closeIcon, "关闭", SizeKt.o(companion, 16.0f), j, composer, 432, 0);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 26. Passes the title "意见与建议" (comments and suggestions) with PaletteColor10, the size
     * from TextUnitKt.c(18) and FontWeight.h, the same styling as cases 6, 8 and 16 and
     * contactServiceTitle.
     */
    private final Object feedbackTitle(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            long fontSize = TextUnitKt.c(18);
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.h;
            TextKt.b("意见与建议", null, ColorKt.PaletteColor10, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 27. Argument for argument the same as backIconContent and case 13, so the three
     * indices render identical content; editing one leaves the other two unchanged.
     */
    private final Object backArrowButton(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            IconKt.b(ArrowBackKt.a(), "Back", null, ColorKt.PaletteColor10, composer, 3120, 4);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 28. The title "联系客服" (contact customer service); FontWeight.h is read before the size
     * here, which does not change the arguments passed.
     */
    private final Object contactServiceTitle(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.h;
            long fontSize = TextUnitKt.c(18);
            TextKt.b("联系客服", null, ColorKt.PaletteColor10, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for Function2. obj must be a Composer and obj2 an Integer; each branch casts
     * them itself, so a wrong type fails only once a branch runs. Every case returns, so no branch
     * falls through into the next.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.screenIndex;
        // These three locals hold the horizontal alignment, horizontal arrangement and vertical
        // alignment shared by the row and column cases below; the private helpers read the same
        // fields directly.
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
        Arrangement.Horizontal horizontalArrangement = Arrangement.a;
        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
        Unit unit = Unit.INSTANCE;
        // fallback is never reassigned, so each (flags & 3) != 2 ? true : fallback below equals
        // the plain comparison: for flags 2 it yields false, for flags 1 it yields true.
        boolean fallback = false;
        switch (index) {
            // Case 0: a node on the BoxKt.d policy holding only the vector from PetsKt.a() at
            // SizeKt.o(16) in PaletteColor7; null is passed where other icons pass a string.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    ImageVector petsIcon = PetsKt.a();
                    long j = ColorKt.PaletteColor7;
                    IconKt.b(petsIcon, null, SizeKt.o(companion, 16.0f), j, composer, 432, 0);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 1 takes its text from string resource 2131820951 through
            // StringResources_androidKt.a, so the words are in the app's resources; it uses
            // TextUnitKt.c(20), PaletteColor10 and FontWeight.h, with trailing int 1597440 where
            // the literal-text titles pass 1597830.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String text = StringResources_androidKt.a(2131820951, composer);
                    long fontSize = TextUnitKt.c(20);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b(text, null, ColorKt.PaletteColor10, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 2: resource text 2131820949 in PaletteColor9 at TextUnitKt.c(16); unlike case 1
            // it passes null for the font weight.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String text = StringResources_androidKt.a(2131820949, composer);
                    long fontSize = TextUnitKt.c(16);
                    TextKt.b(text, null, ColorKt.PaletteColor9, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 3: the literal "陪伴等级与亲密度" (companionship level and intimacy) at
            // TextUnitKt.c(18) with FontWeight.h, but 0L where the other titles pass a palette
            // color.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    long fontSize = TextUnitKt.c(18);
                    FontWeight.Companion.getClass();
                    TextKt.b("陪伴等级与亲密度", null, 0L, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 4: the vector from KeyboardArrowLeftKt.a() with "Back", no modifier and 0L
            // color, unlike the ArrowBackKt icons that pass PaletteColor10.
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    IconKt.b(KeyboardArrowLeftKt.a(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 5: a row padded by PaddingKt.g(6, 3) holding "规则说明" (rule description) at
            // TextUnitKt.c(11) with FontWeight.h, a SizeKt.t(2) spacer, and the HelpOutlineKt.a()
            // vector at SizeKt.o(10). The local j carries PaletteColor7 so the text and icon share
            // one color.
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier padded = PaddingKt.g(companion, 6.0f, 3.0f);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy policy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    long j = ColorKt.PaletteColor7;
                    long fontSize = TextUnitKt.c(11);
                    FontWeight.Companion.getClass();
                    TextKt.b("规则说明", null, j, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    SpacerKt.a(composer, SizeKt.t(companion, 2.0f));
                    IconKt.b(HelpOutlineKt.a(), null, SizeKt.o(companion, 10.0f), j, composer, 3504, 0);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 6: the title "陪伴等级规则" (companionship level rules).
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    long fontSize = TextUnitKt.c(18);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b("陪伴等级规则", null, ColorKt.PaletteColor10, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 7: a column on the SpacedAligned arrangement from Arrangement.g(8) and the
            // shared horizontal alignment, holding four numbered rule lines at TextUnitKt.c(13).
            // The rules are display text only; nothing in this class computes experience, hunger
            // or streaks.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Arrangement.SpacedAligned spacing = Arrangement.g(8.0f);
                    Modifier.Companion companion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy policy = ColumnKt.a(spacing, horizontalAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    long j = ColorKt.PaletteColor10;
                    // Rule 1 text: total and consecutive companion days add level experience at 1
                    // day = 100 EXP, so by its own wording three days read as 300 EXP. Rules 1 and
                    // 2 take PaletteColor10 through j.
                    TextKt.b("1. 经验积累：累计陪伴天数与连续陪伴天数会持续增加陪伴等级经验（1天 = 100 EXP）。", null, j, TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Rule 2 text: levels 1 to 3 rise by day or week, 3 to 5 by month, and 5 to 7
                    // by year.
                    TextKt.b("2. 阶段升级：1~3级按日/周提升，3~5级按月递增，5~7级按年累计。", null, j, TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Rules 3 and 4 take a packed color literal from
                    // androidx.compose.ui.graphics.ColorKt.d instead of j, setting the two penalty
                    // lines apart. Rule 3 text: fullness under 20% counts as hungry and costs 20
                    // EXP per day.
                    TextKt.b("3. 饥饿惩罚：饱腹值低于 20% 时处于饥饿状态，每日将扣除 20 EXP。", null, androidx.compose.ui.graphics.ColorKt.d(4292030255L), TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Rule 4 text: more than 48 hours without interaction costs 30 EXP per day and
                    // resets the consecutive-day count to zero.
                    TextKt.b("4. 断连惩罚：超过 48 小时未与宠物互动陪伴，每日扣除 30 EXP，且连续陪伴天数归零。", null, androidx.compose.ui.graphics.ColorKt.d(4292030255L), TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 8: the title "全部记录" (all records).
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    long fontSize = TextUnitKt.c(18);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b("全部记录", null, ColorKt.PaletteColor10, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 9: "匿名" (anonymous) in PaletteColor9 at TextUnitKt.c(10), with a PaddingKt.g(4,
            // 1) modifier passed straight to TextKt.b rather than through a wrapping node; its
            // trailing ints are 25014 and 262120.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    long fontSize = TextUnitKt.c(10);
                    long j = ColorKt.PaletteColor9;
                    TextKt.b("匿名", PaddingKt.g(Modifier.Companion, 4.0f, 1.0f), j, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 10: the CloseKt.a() vector with the English string "Close", PaletteColor9 and
            // no modifier.
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    IconKt.b(CloseKt.a(), "Close", null, ColorKt.PaletteColor9, composer, 3120, 4);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 11: the text "给主人留一句温馨的小留言吧..." (leave the owner a warm little message...) with
            // every styling argument left at 0L or null, so this call sets no color, size or
            // weight.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    TextKt.b("给主人留一句温馨的小留言吧...", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 12: the title "互动历史记录" (interaction history); with case 15 it is one of two
            // cases passing FontWeight.i rather than FontWeight.h.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    long fontSize = TextUnitKt.c(18);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.i;
                    TextKt.b("互动历史记录", null, ColorKt.PaletteColor10, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 13: identical arguments to backIconContent (21) and backArrowButton (27).
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    IconKt.b(ArrowBackKt.a(), "Back", null, ColorKt.PaletteColor10, composer, 3120, 4);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 14: a row with PaddingKt.g(8, 3) holding one text ending in "去回访Ta的爱宠 ✨" (go
            // visit their pet in return), in PaletteColor7 at TextUnitKt.c(11) with FontWeight.h.
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier padded = PaddingKt.g(Modifier.Companion, 8.0f, 3.0f);
                    RowMeasurePolicy policy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    long fontSize = TextUnitKt.c(11);
                    long j = ColorKt.PaletteColor7;
                    FontWeight.Companion.getClass();
                    TextKt.b("\ud83d\udc3e 去回访Ta的爱宠 ✨", null, j, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 15: a row with the bare modifier holding "宠物广场" (pet square) at
            // TextUnitKt.c(20) with FontWeight.i, then the paw emoji whose size argument is what
            // ComposeHelpers.spacerThenFontSize(companion, 5, composer, 16) returns; Java
            // evaluates that helper, with the composer, before TextKt.b runs.
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier.Companion companion = Modifier.Companion;
                    RowMeasurePolicy policy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    long fontSize = TextUnitKt.c(20);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.i;
                    TextKt.b("宠物广场", null, ColorKt.PaletteColor10, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    TextKt.b("🐾", null, 0L, ComposeHelpers.spacerThenFontSize(companion, 5.0f, composer, 16), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 16: the title "移除广场宠物" (remove pet from the square), styled like the other
            // size-18 PaletteColor10 titles.
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    long fontSize = TextUnitKt.c(18);
                    TextKt.b("移除广场宠物", null, ColorKt.PaletteColor10, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 17: "去上架" (go put it up) in Color.e at TextUnitKt.b(11.5) with FontWeight.h and
            // PaddingKt.g(10, 4) passed directly to TextKt.b; cases 18 and 19 follow the same
            // shape.
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    long fontSize = TextUnitKt.b(11.5d);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    Color.Companion.getClass();
                    long textColor = Color.e;
                    TextKt.b("去上架", PaddingKt.g(Modifier.Companion, 10.0f, 4.0f), textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Cases 18 and 19 pass the same escaped text ending in 我的 (mine), Color.e,
            // FontWeight.h and PaddingKt.g(5, 2); they differ only in size, TextUnitKt.b(9.5) here
            // against TextUnitKt.c(9) in case 19.
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Color.Companion.getClass();
                    long textColor = Color.e;
                    long fontSize = TextUnitKt.b(9.5d);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b("\ud83d\udc3e 我的", PaddingKt.g(Modifier.Companion, 5.0f, 2.0f), textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Color.Companion.getClass();
                    long textColor = Color.e;
                    long fontSize = TextUnitKt.c(9);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b("\ud83d\udc3e 我的", PaddingKt.g(Modifier.Companion, 5.0f, 2.0f), textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
                } else {
                    composer.v();
                }
                return unit;
            }
            // Case 20: a node on the BoxKt.d policy holding the "Filled.Delete" vector in Color.e
            // at SizeKt.o(14) with the string "移除宠物" (remove pet). Like the history and chat
            // icons, the vector is built once and kept in a static field.
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Alignment.Companion.getClass();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // DeleteKt.a is a static visible to any other reader; this branch fills it
                    // only when null, from a builder with a 24 by 24 viewport whose path starts at
                    // 6, 19.
                    ImageVector imageVector = DeleteKt.a;
                    if (imageVector == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.a;
                        Color.Companion.getClass();
                        long fillColor = Color.b;
                        SolidColor solidColor = new SolidColor(fillColor);
                        StrokeCap.Companion.getClass();
                        PathBuilder path = VectorPaths.startPath(StrokeJoin.Companion, 6.0f, 19.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(8.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.m(7.0f);
                        path.e(6.0f);
                        path.n(12.0f);
                        // The commands after this path.b() form a second group starting at 19, 4,
                        // ended by its own path.b() before ImageVector.Builder.c receives path.a.
                        path.b();
                        path.i(19.0f, 4.0f);
                        path.f(-3.5f);
                        path.h(-1.0f, -1.0f);
                        path.f(-5.0f);
                        path.h(-1.0f, 1.0f);
                        path.e(5.0f);
                        path.n(2.0f);
                        path.f(14.0f);
                        path.m(4.0f);
                        path.b();
                        ImageVector.Builder.c(builder, path.a, solidColor);
                        imageVector = builder.d();
                        DeleteKt.a = imageVector;
                    }
                    Color.Companion.getClass();
                    long iconColor = Color.e;
                    IconKt.b(imageVector, "移除宠物", SizeKt.o(companion, 14.0f), iconColor, composer, 3504, 0);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            // Cases 21 to 28 pass obj and obj2 unchanged to the private methods, which repeat the
            // casts and the flag check themselves.
            case 21:
                return backIconContent(obj, obj2);
            case 22:
                return interactionHistoryRow(obj, obj2);
            case 23:
                return wechatAvatarImage(obj, obj2);
            case 24:
                return pawBadgeBox(obj, obj2);
            case 25:
                return closeIconBox(obj, obj2);
            case 26:
                return feedbackTitle(obj, obj2);
            case 27:
                return backArrowButton(obj, obj2);
            case 28:
                return contactServiceTitle(obj, obj2);
            // Every index outside 0 to 28 lands here: an outer column on Arrangement.g(12), an
            // inner column with the title row and body text, a DividerKt.b call, and a card row
            // with the chat icon and the WeChat ID. The branch has four composer.r() and four
            // composer.J() calls, so adding or removing a node means adding or removing one of
            // each.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Arrangement.SpacedAligned spacing = Arrangement.g(12.0f);
                    Modifier.Companion companion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy outerPolicy = ColumnKt.a(spacing, horizontalAlignment, composer, 6);
                    int outerHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap outerMap = composer.z();
                    Modifier outerModifier = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    // The setter fields are read into locals once so the outer node and the three
                    // nested ones pass the same Function2 and Function1 objects; the Function0
                    // read above is reused for every node as well.
                    Function2 policyUpdate = ComposeUiNode.Companion.f;
                    Updater.c(composer, outerPolicy, policyUpdate);
                    Function2 mapUpdate = ComposeUiNode.Companion.e;
                    Updater.c(composer, outerMap, mapUpdate);
                    // The hash is boxed to an Integer here, the form Updater.a receives; the
                    // nested nodes hand their raw int to ComposeHelpers.setHashAndReuse instead.
                    Integer boxedHash = outerHash;
                    Function2 hashUpdate = ComposeUiNode.Companion.g;
                    Updater.a(composer, boxedHash, hashUpdate);
                    Function1 reuseUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer, reuseUpdate);
                    Function2 modifierUpdate = ComposeUiNode.Companion.d;
                    Updater.c(composer, outerModifier, modifierUpdate);
                    // The inner column uses Arrangement.c and 0 as its int, where the outer column
                    // uses the spacing from Arrangement.g(12) and 6.
                    ColumnMeasurePolicy innerPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0);
                    int innerHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap innerMap = composer.z();
                    Modifier innerModifier = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, innerPolicy, policyUpdate);
                    Updater.c(composer, innerMap, mapUpdate);
                    // Where the outer node calls Updater.a and Updater.b separately, each nested
                    // node passes its hash, the composer twice, hashUpdate and reuseUpdate to
                    // ComposeHelpers.setHashAndReuse, keeping that step between the map update and
                    // the modifier update.
                    ComposeHelpers.setHashAndReuse(innerHash, composer, hashUpdate, composer, reuseUpdate);
                    Updater.c(composer, innerModifier, modifierUpdate);
                    RowMeasurePolicy titlePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int titleHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap titleMap = composer.z();
                    Modifier titleModifier = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, titlePolicy, policyUpdate);
                    Updater.c(composer, titleMap, mapUpdate);
                    ComposeHelpers.setHashAndReuse(titleHash, composer, hashUpdate, composer, reuseUpdate);
                    Updater.c(composer, titleModifier, modifierUpdate);
                    // The title row holds the HeadsetMicKt.a() vector at SizeKt.o(16), a
                    // SizeKt.t(6) spacer and "客服微信" (customer service WeChat) at TextUnitKt.c(14).
                    // accentColor is read once and reused by the chat icon and the ID text in the
                    // card.
                    ImageVector headsetIcon = HeadsetMicKt.a();
                    long accentColor = ColorKt.PaletteColor7;
                    IconKt.b(headsetIcon, null, SizeKt.o(companion, 16.0f), accentColor, composer, 3504, 0);
                    SpacerKt.a(composer, SizeKt.t(companion, 6.0f));
                    FontWeight.Companion.getClass();
                    // fontWeight is captured here and reused by the card's ID text further down,
                    // so both texts change together if it is edited.
                    FontWeight fontWeight = FontWeight.h;
                    long titleSize = TextUnitKt.c(14);
                    TextKt.b("客服微信", null, ColorKt.PaletteColor10, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // This composer.J() pairs with the title row's composer.r(); the spacer and
                    // body text below are emitted after it.
                    composer.J();
                    SpacerKt.a(composer, SizeKt.g(companion, 4.0f));
                    long bodySize = TextUnitKt.c(13);
                    // Body text: if anything goes wrong during use, or one-to-one human help is
                    // needed, add the customer-service WeChat. It is the only call here passing a
                    // value, TextUnitKt.c(18), in the ninth argument, and 48 as its second
                    // trailing int.
                    TextKt.b("如果您在使用过程中遇到任何异常问题，或需要一对一人工帮助，欢迎添加客服微信！", null, ColorKt.PaletteColor9, bodySize, null, 0L, null, null, TextUnitKt.c(18), 0, false, 0, 0, null, composer, 24966, 48, 260074);
                    // The second composer.J() follows the body text and pairs with the inner
                    // column's composer.r(), so the divider below is emitted after the inner
                    // column and before the card.
                    composer.J();
                    // DividerKt.b receives null, 1, and a packed color literal from
                    // androidx.compose.ui.graphics.ColorKt.d.
                    DividerKt.b(null, 1.0f, androidx.compose.ui.graphics.ColorKt.d(4294309365L), composer, 432, 1);
                    // Java evaluates the innermost call first: SizeKt.e(companion, 1), then
                    // ClipKt.a with RoundedCornerShapeKt.a(10), then BackgroundKt.b with a packed
                    // color literal and RectangleShapeKt.a, then PaddingKt.f with 12; each wraps
                    // the one inside it, so reordering them changes the chain.
                    Modifier cardModifier = PaddingKt.f(BackgroundKt.b(ClipKt.a(SizeKt.e(companion, 1.0f), RoundedCornerShapeKt.a(10.0f)), androidx.compose.ui.graphics.ColorKt.d(4294964192L), RectangleShapeKt.a), 12.0f);
                    RowMeasurePolicy cardPolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int cardHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap cardMap = composer.z();
                    Modifier cardMaterialized = ComposedModifierKt.d(composer, cardModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, cardPolicy, policyUpdate);
                    Updater.c(composer, cardMap, mapUpdate);
                    ComposeHelpers.setHashAndReuse(cardHash, composer, hashUpdate, composer, reuseUpdate);
                    Updater.c(composer, cardMaterialized, modifierUpdate);
                    // ChatKt.a follows the same build-once pattern as the history and delete
                    // icons; its builder is "Filled.Chat" and VectorPaths.startPathWithLine
                    // receives 20, 2 and 4, 2.
                    ImageVector imageVector = ChatKt.a;
                    if (imageVector == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.a;
                        Color.Companion.getClass();
                        long fillColor = Color.b;
                        SolidColor solidColor = new SolidColor(fillColor);
                        StrokeCap.Companion.getClass();
                        PathBuilder path = VectorPaths.startPathWithLine(StrokeJoin.Companion, 20.0f, 2.0f, 4.0f, 2.0f);
                        path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.g(2.0f, 22.0f);
                        path.h(4.0f, -4.0f);
                        path.f(14.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.g(22.0f, 4.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        // path.b() appears three times in the Chat commands and
                        // VectorPaths.lineToTwiceAndClose ends another group; the groups after the
                        // first begin at 6, 9, then 14, 14, then 18, 8.
                        path.b();
                        path.i(6.0f, 9.0f);
                        path.f(12.0f);
                        path.n(2.0f);
                        VectorPaths.lineToTwiceAndClose(path, 6.0f, 11.0f, 6.0f, 9.0f);
                        path.i(14.0f, 14.0f);
                        path.g(6.0f, 14.0f);
                        path.n(-2.0f);
                        path.f(8.0f);
                        path.n(2.0f);
                        path.b();
                        path.i(18.0f, 8.0f);
                        path.g(6.0f, 8.0f);
                        path.g(6.0f, 6.0f);
                        path.f(12.0f);
                        path.n(2.0f);
                        path.b();
                        ImageVector.Builder.c(builder, path.a, solidColor);
                        imageVector = builder.d();
                        ChatKt.a = imageVector;
                    }
                    // The chat icon passes null as its string and SizeKt.o(18), sharing
                    // accentColor with the headset icon in the title row.
                    IconKt.b(imageVector, null, SizeKt.o(companion, 18.0f), accentColor, composer, 3504, 0);
                    // The WeChat ID text reuses accentColor and fontWeight from above; its size
                    // argument is what ComposeHelpers.spacerThenFontSize(companion, 8, composer,
                    // 13) returns, evaluated before TextKt.b runs.
                    TextKt.b("客服微信号: support_example", null, accentColor, ComposeHelpers.spacerThenFontSize(companion, 8.0f, composer, 13), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // The last two composer.J() calls pair with the card row's and then the outer
                    // column's composer.r(), in that order.
                    composer.J();
                    composer.J();
                } else {
                    // When composer.C returns false, only composer.v() runs here, so none of the
                    // code above executes and ChatKt.a is not filled on this path.
                    composer.v();
                }
                return unit;
            }
        }
    }
}
