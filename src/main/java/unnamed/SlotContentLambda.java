/*
 * Renders one of thirty fixed pieces of Compose UI content, chosen by an index, and exposes it as
 * a two-argument function that takes a Composer and an int of changed flags. The content covers
 * prompt and permission texts, titles, icons with or without content descriptions, and small
 * nested layouts of rows, columns and boxes. invoke switches on the stored index and handles most
 * cases inline. Cases 24 to 28 go to private helpers of the same shape, and index 29 or any other
 * unlisted value falls to the default farewell title. Every branch first tests the flags through
 * composer.C, calls composer.v() when that test fails, and returns Unit.a in both cases. Layout
 * cases open each node through a fixed sequence of composer and Updater calls and pair it with a
 * later J() call, so these openings and J() calls have to stay balanced and correctly nested.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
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
import androidx.compose.material.icons.filled.ArrowBackIosNewKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AutoAwesomeKt;
import androidx.compose.material.icons.filled.CameraAltKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.ComputerKt;
import androidx.compose.material.icons.filled.DeleteOutlineKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.HeadsetMicKt;
import androidx.compose.material.icons.filled.MailKt;
import androidx.compose.material.icons.filled.SecurityKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so a caller can invoke it with a Composer and a boxed int. Each instance is
 * bound to a single slot through its index, and one class serves every slot instead of one class
 * per slot.
 */
public final class SlotContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. It is final and set only in the constructor, so an
     * instance renders the same slot for its whole life. Values 0 to 28 have their own content,
     * and every other value, including negatives, reaches the default branch.
     */
    public final int slotIndex;

    /**
     * No range check is done here. An out-of-range index is accepted and later renders the default
     * case rather than throwing.
     */
    public SlotContentLambda(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    /**
     * Backs case 24. It opens one column node, emits an icon, a spacer and a resource-backed bold
     * text inside it, and then pairs that node with J().
     */
    private Object renderWelcome(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // The cast from Object to int unboxes an Integer. A null $changed throws
        // NullPointerException, and a non-Integer value throws ClassCastException before any UI
        // work starts.
        int changed = (int) $changed;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, so false, while 3 or 0 gives true. The first argument is
        // just the lowest bit, so 6 passes 0 and 3 passes 1.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Alignment.Companion_2.getClass();
            Modifier modifier = Modifier.Companion_2;
            Modifier fillWidth = SizeKt.e(modifier, 1.0f);
            // The column policy is built from Arrangement.c and Alignment.Companion.o. It must
            // exist before the node is set up because Updater.c stores it on that node below.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48);
            // Long.hashCode folds the long from x() into an int by XORing its high and low 32-bit
            // halves. For example, 0x1_00000002 becomes 1 ^ 2 = 3, so distinct longs can collide
            // to the same int.
            int keyHash = Long.hashCode(composer.x());
            // The locals map and the materialized modifier are both read from the composer before
            // r() is called. They are later handed to the node through Updater.c in a fixed order.
            PersistentCompositionLocalMap persistentCompositionLocalMap = composer.z();
            Modifier materialized = ComposedModifierKt.d(composer, fillWidth);
            ComposeUiNode.Companion_2.getClass();

            final Function0 constructorLambda = ComposeUiNode.Companion.b;
            // The null check on t() gates a call to ComposablesKt.b. It runs before r() and before
            // the node branch in every layout block of this class.
            if (composer.t() == null) ComposablesKt.b();
            composer.r();
            // m() picks one of two paths. Only u() receives the node factory held in
            // constructorLambda, while A() takes no argument. The Updater calls that follow run on
            // both paths.
            if (composer.m()) {
                composer.u(constructorLambda);
            } else {
                composer.A();
            }

            // The calls run in this order: measure policy with f, locals map with e, key hash with
            // g, the argument-free h call, and finally the modifier with d. Every layout block in
            // the class keeps this order.
            Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
            // Updater.b receives only the h function and no value, unlike its neighbours.
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materialized, ComposeUiNode.Companion.d);

            ImageVector imageVector = ComputerKt.a();
            // The tint comes from ColorKt.d applied to a literal long. The icon gets a null
            // content description and a 50f size modifier.
            long iconTint = ColorKt.d(4281849811L);
            Modifier iconSize = SizeKt.o(modifier, 50.0f);

            IconKt.b(imageVector, null, iconSize, iconTint, composer, 3504, 0);
            // An 8f spacer separates the icon from the text. Spacers inside columns here go
            // through SizeKt.g, and those inside rows go through SizeKt.t.
            SpacerKt.a(composer, SizeKt.g(modifier, 8.0f));
            // The text is looked up by resource id through the composer, so it follows the device
            // locale instead of being a literal like the strings in the inline cases.
            String text = StringResources_androidKt.a(2131820933, composer);

            FontWeight fontWeight = FontWeight.h;
            long fontSize = TextUnitKt.c(16);

            // The alignment value 3 is passed through ComposeHelpers.textAlign. renderHint passes
            // the same value 3 by constructing TextAlign directly, and no other call in the class
            // sets an alignment.
            TextKt.b(text, null, 0L, fontSize, fontWeight, 0L, null, ComposeHelpers.textAlign(TextAlign.Companion, 3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261038);

            // Pairs with the node opened above. The icon, spacer and text emitted between that
            // setup and this call are the only content placed under it.
            composer.J();
        } else {
            // When the flag test fails, no UI calls are made and the method still returns Unit.a.
            composer.v();
        }
        return Unit.a;
    }

    /**
     * Backs case 25. It emits a single resource-backed text and opens no node, so there is no J()
     * call here.
     */
    private Object renderHint(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (int) $changed;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;

            String text = StringResources_androidKt.a(2131820932, composer);

            TextAlign.Companion.getClass();

            // This is one of the few text calls that passes a modifier. It is built from SizeKt.e
            // with 1.0f, which the column in renderWelcome also uses.
            TextKt.b(text, SizeKt.e(Modifier.Companion_2, 1.0f), 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 261116);
        } else {
            composer.v();
        }
        return Unit.a;
    }

    /**
     * Backs case 26. It emits a resource text in theme colour j with weight h and leaves the font
     * size at 0L. Case 19 has the same styling with a different resource id.
     */
    private Object renderTitle(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (int) $changed;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;

            String text = StringResources_androidKt.a(2131820946, composer);

            FontWeight fontWeight = FontWeight.h;

            TextKt.b(text, null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
        } else {
            composer.v();
        }
        return Unit.a;
    }

    /**
     * Backs case 27. Case 20 emits the identical back icon with the literal content description
     * "Back" and no size modifier.
     */
    private Object renderBackIcon(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (int) $changed;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;

            IconKt.b(ArrowBackIosNewKt.a(), "Back", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, composer, 3120, 4);
        } else {
            composer.v();
        }
        return Unit.a;
    }

    /**
     * Backs case 28. The text here is a literal rather than a resource, with size 18 and weight h
     * in theme colour j, the same styling cases 3 and 29 use.
     */
    private Object renderSlogan(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (int) $changed;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;

            long fontSize = TextUnitKt.c(18);
            FontWeight fontWeight = FontWeight.h;

            TextKt.b("先把选择权留给真正想好的人", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
        } else {
            composer.v();
        }
        return Unit.a;
    }

    /**
     * Every path returns Unit.a. The switch has no fall-through between distinct bodies, because
     * every branch ends in return.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Shape, alignments and arrangement are read once before the switch and shared by the
        // cases. This shape is always the third argument to BackgroundKt.b, and the rounded
        // corners come from a separate ClipKt.a call applied first.
        final Shape shape = RectangleShapeKt.a;
        // Used only as the BoxKt.d alignment, in cases 5, 12 and 17.
        final BiasAlignment centerHorizontally = Alignment.Companion.f;
        // start and centerVertically are passed to every RowKt.a call in the switch, so every row
        // here shares one arrangement and one vertical alignment.
        final Arrangement.Horizontal start = Arrangement.a;
        final BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
        // This is the value each inline case returns. The helper methods return the same Unit.a on
        // their own.
        final Unit unit = Unit.a;
        switch (slotIndex) {
            // Plain unstyled text that explains how an image can be obtained. It passes no colour,
            // size or weight, and its flag value is 6.
            case 0: {
                Composer $composer2 = (Composer) $composer;
                int $changed2 = (int) $changed;
                if ($composer2.C($changed2 & 1, ($changed2 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String welcomeText2 = "请选择获取图片的方式。\n\n从相册选择将使用系统图片选择器，不会申请存储权限。";

                    TextKt.b(welcomeText2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 262142);
                } else {
                    $composer2.v();
                }

                return unit;
            }

            // Bold text with default size and colour, built from weight h only.
            case 1: {
                Composer $composer3 = (Composer) $composer;
                int $changed3 = (int) $changed;
                if ($composer3.C($changed3 & 1, ($changed3 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    FontWeight fontWeight = FontWeight.h;

                    TextKt.b("需要使用相机权限", null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer3, 1572870, 0, 262078);
                } else {
                    $composer3.v();
                }

                return unit;
            }

            // Explains camera use for changing the avatar. It uses body colour i and a line height
            // of 22, with the size left at 0L. Case 23 is the same layout for a different feature,
            // with an explicit size of 14.
            case 2: {
                Composer $composer4 = (Composer) $composer;
                int $changed4 = (int) $changed;
                if ($composer4.C($changed4 & 1, ($changed4 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    long color = com.beldatra.petsjicwu.ui.theme.ColorKt.i;
                    long lineHeight = TextUnitKt.c(22);

                    TextKt.b("权限名称：相机权限\n\n服务功能：修改个人头像\n\n使用目的：用于调用摄像头拍摄一张头像照片，并保存为您的本地头像；不会用于后台拍摄、录制或其他用途。", null, color, 0L, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, $composer4, 390, 48, 260090);
                } else {
                    $composer4.v();
                }

                return unit;
            }

            // Title text at size 18, weight h, theme colour j. It is the same call shape as
            // renderSlogan and case 29, with different text.
            case 3: {
                Composer $composer5 = (Composer) $composer;
                int $changed5 = (int) $changed;
                if ($composer5.C($changed5 & 1, ($changed5 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    FontWeight fontWeight = FontWeight.h;
                    long fontSize = TextUnitKt.c(18);

                    TextKt.b("意见反馈", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer5, 1597830, 0, 262058);
                } else {
                    $composer5.v();
                }

                return unit;
            }

            // Builds a feedback card with four nested nodes. The outer column (268) holds an inner
            // column (297). Inside that sits a header row (313) with the mail icon and title,
            // followed by the body text. A divider and a contact row (396) come next. The four J()
            // calls at 377, 387, 422 and 423 close these nodes from the innermost out, so moving
            // one of them reparents content.
            case 4: {
                Composer $composer6 = (Composer) $composer;
                int $changed6 = (int) $changed;
                if ($composer6.C($changed6 & 1, ($changed6 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    // The 12f spacing applies between the outer column's direct children: the
                    // inner column, the divider and the contact row.
                    Arrangement.SpacedAligned spaced = Arrangement.g(12.0f);
                    Modifier modifier = Modifier.Companion_2;

                    Alignment.Companion_2.getClass();

                    // The same alignment value is passed to both columns' policies.
                    BiasAlignment.Horizontal end = Alignment.Companion.n;

                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(spaced, end, $composer6, 6);
                    int keyHash = Long.hashCode($composer6.x());

                    PersistentCompositionLocalMap persistentCompositionLocalMap = $composer6.z();
                    Modifier materialized = ComposedModifierKt.d($composer6, modifier);
                    ComposeUiNode.Companion_2.getClass();

                    Function0 function0 = ComposeUiNode.Companion.b;
                    if ($composer6.t() == null) ComposablesKt.b();
                    $composer6.r();

                    if ($composer6.m()) {
                        $composer6.u(function0);
                    } else {
                        $composer6.A();
                    }

                    Updater.c($composer6, columnMeasurePolicy, ComposeUiNode.Companion.f);

                    Updater.c($composer6, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    // The key-hash setter and node updater are kept in locals so the nested nodes
                    // below can pass them to ComposeHelpers.updateCompositeKeyHash.
                    Function2 keyHashSetter = ComposeUiNode.Companion.g;

                    Updater.a($composer6, keyHash, keyHashSetter);
                    Function1 nodeUpdater = ComposeUiNode.Companion.h;

                    Updater.b($composer6, nodeUpdater);

                    Updater.c($composer6, materialized, ComposeUiNode.Companion.d);

                    // The inner column uses Arrangement.c without spacing, so the header row, the
                    // spacer and the body text sit with only the explicit 4f spacer between them.
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.a(Arrangement.c, end, $composer6, 0);
                    int keyHash2 = Long.hashCode($composer6.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMap2 = $composer6.z();
                    Modifier materialized2 = ComposedModifierKt.d($composer6, modifier);

                    if ($composer6.t() == null) ComposablesKt.b();
                    $composer6.r();
                    if ($composer6.m()) {
                        $composer6.u(function0);
                    } else {
                        $composer6.A();
                    }
                    Updater.c($composer6, columnMeasurePolicy2, ComposeUiNode.Companion.f);
                    Updater.c($composer6, persistentCompositionLocalMap2, ComposeUiNode.Companion.e);
                    // Nested nodes replace the separate Updater.a and Updater.b calls with this
                    // single helper. It receives the key hash, the composer twice, and the same
                    // setter and updater the outer node used.
                    ComposeHelpers.updateCompositeKeyHash(keyHash2, $composer6, keyHashSetter, $composer6, nodeUpdater);
                    Updater.c($composer6, materialized2, ComposeUiNode.Companion.d);
                    // The header row sets up its node in the same order as the columns.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(start, centerVertically, $composer6, 48);
                    int keyHash3 = Long.hashCode($composer6.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMap3 = $composer6.z();
                    Modifier materialized3 = ComposedModifierKt.d($composer6, modifier);

                    if ($composer6.t() == null) ComposablesKt.b();
                    $composer6.r();
                    if ($composer6.m()) {
                        $composer6.u(function0);
                    } else {
                        $composer6.A();
                    }
                    Updater.c($composer6, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c($composer6, persistentCompositionLocalMap3, ComposeUiNode.Companion.e);
                    ComposeHelpers.updateCompositeKeyHash(keyHash3, $composer6, keyHashSetter, $composer6, nodeUpdater);
                    Updater.c($composer6, materialized3, ComposeUiNode.Companion.d);

                    // Lazily builds and caches the filled mail icon
                    ImageVector imageVector = MailKt.a;
                    if (imageVector == null) {
                        // The builder is named "Filled.Mail" with 24f for both size and viewport
                        // in each dimension. The trailing 96 goes with the defaulted parameters.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Mail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.a;
                        Color.Companion.getClass();
                        long black = Color.b;
                        // The path fill is a SolidColor built from Color.b, and the final icon is
                        // tinted later by the accent colour passed to IconKt.b.
                        SolidColor solidColor = new SolidColor(black);

                        StrokeCap.Companion.getClass();

                        // Every absolute point below, such as (2,18), (22,6) and (20,8), lies
                        // within the 24 by 24 viewport set on the builder. The two b() calls split
                        // the points into two separate subpaths.
                        PathBuilder pathBuilder = VectorHelpers.beginPath(StrokeJoin.Companion, 20.0f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.g(2.0f, 18.0f);
                        pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.f(16.0f);
                        pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.g(22.0f, 6.0f);
                        pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.b();
                        pathBuilder.i(20.0f, 8.0f);
                        pathBuilder.h(-8.0f, 5.0f);
                        pathBuilder.h(-8.0f, -5.0f);
                        pathBuilder.g(4.0f, 6.0f);
                        pathBuilder.h(8.0f, 5.0f);
                        pathBuilder.h(8.0f, -5.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.b();

                        // Because the built vector is stored in MailKt.a, later compositions find
                        // the field non-null and skip this building step entirely.
                        ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                        imageVector = builder.d();
                        MailKt.a = imageVector;
                    }

                    // The accent colour g is reused for the mail icon, the headset icon and the
                    // contact text, so the three always match.
                    long accentColor = com.beldatra.petsjicwu.ui.theme.ColorKt.g;
                    Modifier iconSize = SizeKt.o(modifier, 16.0f);

                    IconKt.b(imageVector, null, iconSize, accentColor, $composer6, 3504, 0);

                    SpacerKt.a($composer6, SizeKt.t(modifier, 6.0f));

                    FontWeight fontWeight = FontWeight.h;

                    long fontSize = TextUnitKt.c(14);

                    TextKt.b("意见反馈", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer6, 1597830, 0, 262058);

                    // Closes the header row. The spacer and body text that follow belong to the
                    // inner column.
                    $composer6.J();

                    SpacerKt.a($composer6, SizeKt.g(modifier, 4.0f));

                    long bodyColor = com.beldatra.petsjicwu.ui.theme.ColorKt.i;

                    long fontSize2 = TextUnitKt.c(13);

                    // The body text uses colour i, size 13 and line height 18. Its flag mask
                    // differs from the title's because the line height is set here.
                    TextKt.b("如果您在使用过程中遇到任何问题或有改进建议，欢迎随时联系客服反馈，我们会尽快优化解决！", null, bodyColor, fontSize2, null, 0L, null, null, TextUnitKt.c(18), 0, false, 0, 0, null, $composer6, 24966, 48, 260074);

                    // Closes the inner column. The divider and contact row that follow attach to
                    // the outer column.
                    $composer6.J();

                    // The divider is 1.0f thick with a colour from ColorKt.d. Its first argument,
                    // the modifier, is null.
                    DividerKt.b(null, 1.0f, ColorKt.d(4294309365L), $composer6, 432, 1);
                    Shape roundedShape = RoundedCornerShapeKt.a(8.0f);

                    // The contact box modifier is nested from the inside out: the 1.0f SizeKt.e, a
                    // clip to the 8f rounded shape, the background, and then a 10f padding.
                    // Compose applies modifiers in chain order, so reordering these changes where
                    // the padding and background fall.
                    Modifier clipped = ClipKt.a(SizeKt.e(modifier, 1.0f), roundedShape);
                    long backgroundColor = ColorKt.d(4294964192L);

                    Modifier contactModifier = PaddingKt.f(BackgroundKt.b(clipped, backgroundColor, shape), 10.0f);
                    // The contact row uses the same row policy as the header row, but it
                    // materializes the decorated contactModifier instead of the bare modifier.
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.a(start, centerVertically, $composer6, 48);
                    int keyHash4 = Long.hashCode($composer6.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMap4 = $composer6.z();
                    Modifier materialized4 = ComposedModifierKt.d($composer6, contactModifier);

                    if ($composer6.t() == null) ComposablesKt.b();
                    $composer6.r();
                    if ($composer6.m()) {
                        $composer6.u(function0);
                    } else {
                        $composer6.A();
                    }
                    Updater.c($composer6, rowMeasurePolicy2, ComposeUiNode.Companion.f);
                    Updater.c($composer6, persistentCompositionLocalMap4, ComposeUiNode.Companion.e);
                    ComposeHelpers.updateCompositeKeyHash(keyHash4, $composer6, keyHashSetter, $composer6, nodeUpdater);
                    Updater.c($composer6, materialized4, ComposeUiNode.Companion.d);

                    IconKt.b(HeadsetMicKt.a(), null, SizeKt.o(modifier, 16.0f), accentColor, $composer6, 3504, 0);

                    SpacerKt.a($composer6, SizeKt.t(modifier, 8.0f));

                    long fontSize3 = TextUnitKt.c(13);
                    FontWeight fontWeight2 = FontWeight.f;

                    // The contact line uses weight f, while titles in this class use h. It keeps
                    // the accent colour and size 13.
                    TextKt.b("客服微信号: example_support", null, accentColor, fontSize3, fontWeight2, 0L, null, null, 0L, 0, false, 0, 0, null, $composer6, 1597830, 0, 262058);

                    // The first call closes the contact row and the second closes the outer column
                    // opened at 268, restoring the balance of four setups and four J() calls.
                    $composer6.J();
                    $composer6.J();
                } else {
                    $composer6.v();
                }
                return unit;
            }

            // Emits a box holding a 10f white camera icon with a content description. The box is
            // set up before the icon so that the icon is emitted inside it.
            case 5: {
                Composer $composer7 = (Composer) $composer;
                int $changed7 = (int) $changed;
                if ($composer7.C($changed7 & 1, ($changed7 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    Alignment.Companion_2.getClass();

                    Modifier modifier = Modifier.Companion_2;

                    // The box policy is built from the shared alignment and false. Cases 12 and 17
                    // build theirs with the same arguments.
                    MeasurePolicy measurePolicy = BoxKt.d(centerHorizontally, false);
                    int keyHash = Long.hashCode($composer7.x());

                    PersistentCompositionLocalMap persistentCompositionLocalMap = $composer7.z();
                    Modifier materialized = ComposedModifierKt.d($composer7, modifier);
                    ComposeUiNode.Companion_2.getClass();

                    final Function0 constructor = ComposeUiNode.Companion.b;
                    if ($composer7.t() == null) ComposablesKt.b();
                    $composer7.r();
                    if ($composer7.m()) {
                        $composer7.u(constructor);
                    } else {
                        $composer7.A();
                    }
                    Updater.c($composer7, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c($composer7, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Updater.a($composer7, keyHash, ComposeUiNode.Companion.g);
                    Updater.b($composer7, ComposeUiNode.Companion.h);
                    Updater.c($composer7, materialized, ComposeUiNode.Companion.d);

                    ImageVector imageVector = CameraAltKt.a();
                    Color.Companion.getClass();

                    // The white here is Color.e. Case 7 reads the same field for its text and
                    // chevron.
                    long white = Color.e;
                    Modifier iconSize = SizeKt.o(modifier, 10.0f);

                    IconKt.b(imageVector, "修改头像", iconSize, white, $composer7, 3504, 0);

                    $composer7.J();
                } else {
                    $composer7.v();
                }

                return unit;
            }

            // Emits a single padded badge text with 6f and 2f padding and a fractional size of
            // 10.5 passed through TextUnitKt.b. It has its own colour from ColorKt.d.
            case 6: {
                Composer $composer8 = (Composer) $composer;
                int $changed8 = (int) $changed;
                if ($composer8.C($changed8 & 1, ($changed8 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifier = Modifier.Companion_2;

                    long fontSize = TextUnitKt.b(10.5);

                    FontWeight fontWeight = FontWeight.h;

                    long textColor = ColorKt.d(4292037120L);

                    Modifier padded = PaddingKt.g(modifier, 6.0f, 2.0f);

                    TextKt.b("定制自家爱宠", padded, textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 1, 0, null, $composer8, 1597878, 24576, 245672);
                } else {
                    $composer8.v();
                }
                return unit;
            }

            // Emits a padded row holding text, a 2f spacer and a 13f chevron icon, all in Color.e.
            // It opens one node and closes it with a single J().
            case 7: {
                Composer $composer9 = (Composer) $composer;
                int $changed9 = (int) $changed;
                if ($composer9.C($changed9 & 1, ($changed9 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    Modifier modifier = Modifier.Companion_2;

                    // The 12f and 6f padding goes onto the row's materialized modifier, so it
                    // surrounds all three children.
                    Modifier padded = PaddingKt.g(modifier, 12.0f, 6.0f);

                    Alignment.Companion_2.getClass();

                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(start, centerVertically, $composer9, 48);

                    int keyHash = Long.hashCode($composer9.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMap = $composer9.z();
                    Modifier materialized = ComposedModifierKt.d($composer9, padded);

                    ComposeUiNode.Companion_2.getClass();

                    Function0 function0 = ComposeUiNode.Companion.b;
                    if ($composer9.t() == null) ComposablesKt.b();
                    $composer9.r();

                    if ($composer9.m()) {
                        $composer9.u(function0);
                    } else {
                        $composer9.A();
                    }
                    Updater.c($composer9, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c($composer9, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Updater.a($composer9, keyHash, ComposeUiNode.Companion.g);
                    Updater.b($composer9, ComposeUiNode.Companion.h);
                    Updater.c($composer9, materialized, ComposeUiNode.Companion.d);

                    Color.Companion.getClass();
                    long white = Color.e;
                    long fontSize = TextUnitKt.c(12);
                    FontWeight fontWeight = FontWeight.h;

                    TextKt.b("去定制", null, white, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer9, 1597830, 0, 262058);
                    SpacerKt.a($composer9, SizeKt.t(modifier, 2.0f));
                    IconKt.b(ChevronRightKt.a(), null, SizeKt.o(modifier, 13.0f), white, $composer9, 3504, 0);

                    $composer9.J();
                } else {
                    $composer9.v();
                }

                return unit;
            }

            // Builds a promo column with 4f spacing, padded 12f and 9f. The column holds a row
            // containing an icon and a title, followed by the body text. Two nodes are opened, and
            // the J() calls at 622 and 632 close the row and then the column.
            case 8: {
                Composer $composer10 = (Composer) $composer;
                int $changed10 = (int) $changed;
                if ($composer10.C($changed10 & 1, ($changed10 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifier = Modifier.Companion_2;

                    Modifier padded = PaddingKt.g(modifier, 12.0f, 9.0f);

                    Arrangement.SpacedAligned spaced = Arrangement.g(4.0f);

                    Alignment.Companion_2.getClass();

                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;

                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(spaced, horizontalAlignment, $composer10, 6);
                    int keyHash = Long.hashCode($composer10.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMap = $composer10.z();
                    Modifier materialized = ComposedModifierKt.d($composer10, padded);
                    ComposeUiNode.Companion_2.getClass();

                    Function0 constructorLambda = ComposeUiNode.Companion.b;
                    if ($composer10.t() == null) ComposablesKt.b();
                    $composer10.r();

                    if ($composer10.m()) {
                        $composer10.u(constructorLambda);
                    } else {
                        $composer10.A();
                    }

                    Updater.c($composer10, columnMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c($composer10, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Function2 keyHashSetter = ComposeUiNode.Companion.g;
                    Updater.a($composer10, keyHash, keyHashSetter);
                    Function1 nodeUpdater = ComposeUiNode.Companion.h;

                    Updater.b($composer10, nodeUpdater);
                    // The modifier setter is kept in a local so the nested row reuses it at 607.
                    Function2 modifierSetter = ComposeUiNode.Companion.d;

                    Updater.c($composer10, materialized, modifierSetter);
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(start, centerVertically, $composer10, 48);
                    int keyHash2 = Long.hashCode($composer10.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMap2 = $composer10.z();
                    Modifier materialized2 = ComposedModifierKt.d($composer10, modifier);

                    if ($composer10.t() == null) ComposablesKt.b();
                    $composer10.r();
                    if ($composer10.m()) {
                        $composer10.u(constructorLambda);
                    } else {
                        $composer10.A();
                    }
                    Updater.c($composer10, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c($composer10, persistentCompositionLocalMap2, ComposeUiNode.Companion.e);
                    ComposeHelpers.updateCompositeKeyHash(keyHash2, $composer10, keyHashSetter, $composer10, nodeUpdater);
                    Updater.c($composer10, materialized2, modifierSetter);

                    // A 14f icon is tinted from ColorKt.d, followed by a 5f spacer before the
                    // title.
                    ImageVector imageVector = AutoAwesomeKt.a();
                    long iconTint = ColorKt.d(4293284096L);
                    Modifier iconSize = SizeKt.o(modifier, 14.0f);

                    IconKt.b(imageVector, null, iconSize, iconTint, $composer10, 3504, 0);
                    SpacerKt.a($composer10, SizeKt.t(modifier, 5.0f));

                    // Fractional sizes 12.5 and 11.5 go through TextUnitKt.b, while whole sizes
                    // elsewhere go through TextUnitKt.c.
                    long titleSize = TextUnitKt.b(12.5);
                    FontWeight fontWeight = FontWeight.h;
                    long titleColor = ColorKt.d(4283049984L);

                    TextKt.b("把家里的猫咪/狗狗/萌宠定制成专属桌宠", null, titleColor, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer10, 1597830, 0, 262058);

                    // Closes the title row, so the body text below is a sibling of that row inside
                    // the column.
                    $composer10.J();

                    long bodySize = TextUnitKt.b(11.5);
                    FontWeight fontWeight2 = FontWeight.f;

                    long bodyColor = ColorKt.d(4287256599L);
                    long lineHeight = TextUnitKt.c(16);

                    // The body text has weight f, its own colour, and a line height of 16.
                    TextKt.b("只需上传 1 张自家宠物照片定制专属宠物，在手机和电脑桌面随时陪伴你", null, bodyColor, bodySize, fontWeight2, 0L, null, null, lineHeight, 0, false, 0, 0, null, $composer10, 1597830, 48, 260010);

                    $composer10.J();
                } else {
                    $composer10.v();
                }
                return unit;
            }

            // Setting fontSize to 0L leaves the size unset, just as the other calls do by passing
            // 0L inline.
            case 9: {
                Composer $composer11 = (Composer) $composer;
                int $changed11 = (int) $changed;
                if ($composer11.C($changed11 & 1, ($changed11 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    long fontSize = 0L;
                    FontWeight fontWeight = FontWeight.h;

                    TextKt.b("消息提示音设置", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer11, 1573254, 0, 262074);
                } else {
                    $composer11.v();
                }

                return unit;
            }

            // A plain label with no styling and the same flag value of 6 as case 0.
            case 10: {
                Composer $composer12 = (Composer) $composer;
                int $changed12 = (int) $changed;
                if ($composer12.C($changed12 & 1, ($changed12 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    TextKt.b("联系人名字", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 262142);
                } else {
                    $composer12.v();
                }

                return unit;
            }

            // Uses the ArrowBack vector rather than the ArrowBackIosNew vector used by cases 20
            // and 27. Its content description is a literal.
            case 11: {
                Composer $composer13 = (Composer) $composer;
                int $changed13 = (int) $changed;
                if ($composer13.C($changed13 & 1, ($changed13 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    IconKt.b(ArrowBackKt.a(), "返回", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, $composer13, 3120, 4);
                } else {
                    $composer13.v();
                }

                return unit;
            }

            // Emits a header row containing a 36f rounded badge box with a 21f security icon, then
            // a 10f spacer and an 18f title. J() at 739 closes the box and J() at 747 closes the
            // row.
            case 12: {
                Composer $composer14 = (Composer) $composer;
                int $changed14 = (int) $changed;
                if ($composer14.C($changed14 & 1, ($changed14 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Alignment.Companion_2.getClass();
                    Modifier modifier = Modifier.Companion_2;

                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(start, centerVertically, $composer14, 48);
                    int keyHash = Long.hashCode($composer14.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMap = $composer14.z();
                    Modifier materialized = ComposedModifierKt.d($composer14, modifier);

                    ComposeUiNode.Companion_2.getClass();

                    final Function0 function0 = ComposeUiNode.Companion.b;
                    if ($composer14.t() == null) ComposablesKt.b();
                    $composer14.r();
                    if ($composer14.m()) {
                        $composer14.u(function0);
                    } else {
                        $composer14.A();
                    }
                    Updater.c($composer14, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c($composer14, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    // Although these locals are named version, resolved and set, they hold the g,
                    // h and d functions from ComposeUiNode.Companion, and the nested box passes
                    // them on at 734 and 735.
                    Function2 version = ComposeUiNode.Companion.g;
                    Updater.a($composer14, keyHash, version);
                    Function1 resolved = ComposeUiNode.Companion.h;

                    Updater.b($composer14, resolved);
                    Function2 set = ComposeUiNode.Companion.d;
                    Updater.c($composer14, materialized, set);
                    Shape roundedShape = RoundedCornerShapeKt.a(12.0f);
                    // The badge is sized to 36f and clipped to a 12f rounded shape. Its background
                    // is the accent colour passed to Color.c together with 0.16f.
                    Modifier clipped = ClipKt.a(SizeKt.o(modifier, 36.0f), roundedShape);
                    long accentColor = com.beldatra.petsjicwu.ui.theme.ColorKt.g;
                    Modifier badgeModifier = BackgroundKt.b(clipped, Color.c(accentColor, 0.16f), shape);

                    MeasurePolicy measurePolicy = BoxKt.d(centerHorizontally, false);
                    int keyHash2 = Long.hashCode($composer14.x());

                    PersistentCompositionLocalMap persistentCompositionLocalMap2 = $composer14.z();
                    Modifier materialized2 = ComposedModifierKt.d($composer14, badgeModifier);
                    if ($composer14.t() == null) ComposablesKt.b();
                    $composer14.r();
                    if ($composer14.m()) {
                        $composer14.u(function0);
                    } else {
                        $composer14.A();
                    }
                    Updater.c($composer14, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c($composer14, persistentCompositionLocalMap2, ComposeUiNode.Companion.e);
                    ComposeHelpers.updateCompositeKeyHash(keyHash2, $composer14, version, $composer14, resolved);
                    Updater.c($composer14, materialized2, set);

                    IconKt.b(SecurityKt.a(), null, SizeKt.o(modifier, 21.0f), accentColor, $composer14, 3504, 0);

                    // Closes the badge box, so the spacer and title that follow are siblings of
                    // the box inside the row.
                    $composer14.J();

                    SpacerKt.a($composer14, SizeKt.t(modifier, 10.0f));
                    long fontSize = TextUnitKt.c(18);
                    FontWeight fontWeight = FontWeight.h;

                    TextKt.b("先开启权限", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer14, 1597830, 0, 262058);

                    $composer14.J();
                } else {
                    $composer14.v();
                }
                return unit;
            }

            // An 18f edit icon in accent colour g with a content description. It uses no layout
            // node.
            case 13: {
                Composer $composer15 = (Composer) $composer;
                int $changed15 = (int) $changed;
                if ($composer15.C($changed15 & 1, ($changed15 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    ImageVector imageVector = EditKt.a();
                    long accentColor = com.beldatra.petsjicwu.ui.theme.ColorKt.g;

                    Modifier iconSize = SizeKt.o(Modifier.Companion_2, 18.0f);

                    IconKt.b(imageVector, "编辑", iconSize, accentColor, $composer15, 3504, 0);
                } else {
                    $composer15.v();
                }

                return unit;
            }

            // An 18f delete icon with a content description. Its tint comes from ColorKt.d instead
            // of the theme.
            case 14: {
                Composer $composer16 = (Composer) $composer;
                int $changed16 = (int) $changed;
                if ($composer16.C($changed16 & 1, ($changed16 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    ImageVector imageVector = DeleteOutlineKt.a();

                    long iconTint = ColorKt.d(4291250749L);

                    Modifier iconSize = SizeKt.o(Modifier.Companion_2, 18.0f);

                    IconKt.b(imageVector, "删除", iconSize, iconTint, $composer16, 3504, 0);
                } else {
                    $composer16.v();
                }

                return unit;
            }

            // Neither branch emits UI. The taken branch only reads ComposerKt.a, and the other
            // calls v(). Both return Unit.
            case 15: {
                Composer $composer17 = (Composer) $composer;
                int $changed17 = (int) $changed;
                if ($composer17.C($changed17 & 1, ($changed17 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                } else {
                    $composer17.v();
                }

                return unit;
            }

            // Bold title in theme colour j with default size, with the same flag values as case 9.
            case 16: {
                Composer $composer18 = (Composer) $composer;
                int $changed18 = (int) $changed;
                if ($composer18.C($changed18 & 1, ($changed18 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    FontWeight fontWeight = FontWeight.h;

                    TextKt.b("选择消息宠物", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer18, 1573254, 0, 262074);
                } else {
                    $composer18.v();
                }

                return unit;
            }

            // Emits a padded full-width box whose only content is a 36f by 4f rounded bar coloured
            // from ColorKt.d. It opens one node, closed at 863.
            case 17: {
                Composer $composer19 = (Composer) $composer;
                int $changed19 = (int) $changed;
                if ($composer19.C($changed19 & 1, ($changed19 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    Modifier modifier = Modifier.Companion_2;

                    // The four padding floats 0, 10, 0 and 4 are passed with a mask of 5 that goes
                    // with the defaulted parameters.
                    Modifier padded = PaddingKt.j(SizeKt.e(modifier, 1.0f), 0.0f, 10.0f, 0.0f, 4.0f, 5);
                    Alignment.Companion_2.getClass();

                    MeasurePolicy measurePolicy = BoxKt.d(centerHorizontally, false);
                    int keyHash = Long.hashCode($composer19.x());

                    PersistentCompositionLocalMap persistentCompositionLocalMap = $composer19.z();
                    Modifier materialized = ComposedModifierKt.d($composer19, padded);
                    ComposeUiNode.Companion_2.getClass();

                    Function0 constructorLambda = ComposeUiNode.Companion.b;
                    if ($composer19.t() == null) ComposablesKt.b();
                    $composer19.r();
                    if ($composer19.m()) {
                        $composer19.u(constructorLambda);
                    } else {
                        $composer19.A();
                    }
                    Function2 set = ComposeUiNode.Companion.f;
                    Updater.c($composer19, measurePolicy, set);

                    Function2 update = ComposeUiNode.Companion.e;
                    Updater.c($composer19, persistentCompositionLocalMap, update);
                    Updater.a($composer19, keyHash, ComposeUiNode.Companion.g);
                    Updater.b($composer19, ComposeUiNode.Companion.h);
                    Updater.c($composer19, materialized, ComposeUiNode.Companion.d);

                    // The bar reads the RoundedCornerShapeKt.a field directly, unlike the other
                    // cases, which call RoundedCornerShapeKt.a with a corner size.
                    Shape handleShape = RoundedCornerShapeKt.a;
                    long handleColor = ColorKt.d(4293059298L);

                    Modifier clipped = ClipKt.a(SizeKt.q(modifier, 36.0f, 4.0f), handleShape);

                    Modifier handleModifier = BackgroundKt.b(clipped, handleColor, shape);

                    // BoxKt.a receives only the bar modifier and the composer, with no content
                    // lambda, so nothing is nested inside the bar.
                    BoxKt.a(handleModifier, $composer19, 0);

                    $composer19.J();
                } else {
                    $composer19.v();
                }

                return unit;
            }

            // A 20f close icon with a content description, tinted from ColorKt.d.
            case 18: {
                Composer $composer20 = (Composer) $composer;
                int $changed20 = (int) $changed;
                if ($composer20.C($changed20 & 1, ($changed20 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    ImageVector imageVector = CloseKt.a();

                    long iconTint = ColorKt.d(4288256409L);
                    Modifier iconSize = SizeKt.o(Modifier.Companion_2, 20.0f);
                    IconKt.b(imageVector, "关闭", iconSize, iconTint, $composer20, 3504, 0);
                } else {
                    $composer20.v();
                }

                return unit;
            }

            // This case has the same styling as renderTitle, but the text comes from a different
            // resource id.
            case 19: {
                Composer $composer21 = (Composer) $composer;
                int $changed21 = (int) $changed;
                if ($composer21.C($changed21 & 1, ($changed21 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    String text = StringResources_androidKt.a(2131820936, $composer21);
                    FontWeight fontWeight = FontWeight.h;

                    TextKt.b(text, null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer21, 1573248, 0, 262074);
                } else {
                    $composer21.v();
                }

                return unit;
            }

            // Identical to renderBackIcon, including the literal "Back" content description and
            // the null modifier.
            case 20: {
                Composer $composer22 = (Composer) $composer;
                int $changed22 = (int) $changed;
                if ($composer22.C($changed22 & 1, ($changed22 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    IconKt.b(ArrowBackIosNewKt.a(), "Back", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, $composer22, 3120, 4);
                } else {
                    $composer22.v();
                }

                return unit;
            }

            // A 32f camera icon in accent colour g with a null content description.
            case 21: {
                Composer $composer23 = (Composer) $composer;
                int $changed23 = (int) $changed;
                if ($composer23.C($changed23 & 1, ($changed23 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    ImageVector imageVector = CameraAltKt.a();
                    long accentColor = com.beldatra.petsjicwu.ui.theme.ColorKt.g;

                    Modifier iconSize = SizeKt.o(Modifier.Companion_2, 32.0f);

                    IconKt.b(imageVector, null, iconSize, accentColor, $composer23, 3504, 0);
                } else {
                    $composer23.v();
                }

                return unit;
            }

            // Title text at size 17, one step below the 18 used by the other titles.
            case 22: {
                Composer $composer24 = (Composer) $composer;
                int $changed24 = (int) $changed;
                if ($composer24.C($changed24 & 1, ($changed24 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    FontWeight fontWeight = FontWeight.h;
                    long fontSize = TextUnitKt.c(17);

                    TextKt.b("需要使用相机", null, com.beldatra.petsjicwu.ui.theme.ColorKt.j, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer24, 1597830, 0, 262058);
                } else {
                    $composer24.v();
                }

                return unit;
            }

            // Explains camera use for scanning a login code. It uses body colour i, size 14 and
            // line height 22, the same values as the feedback body text in case 4 apart from size.
            case 23: {
                Composer $composer25 = (Composer) $composer;
                int $changed25 = (int) $changed;
                if ($composer25.C($changed25 & 1, ($changed25 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    long fontSize = TextUnitKt.c(14);
                    long bodyColor = com.beldatra.petsjicwu.ui.theme.ColorKt.i;
                    long lineHeight = TextUnitKt.c(22);

                    TextKt.b("权限名称：相机权限\n\n服务功能：PC 端扫码登录\n\n使用目的：用于扫描登录二维码并完成登录认证；不会用于后台拍摄、录制或其他用途。", null, bodyColor, fontSize, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, $composer25, 24966, 48, 260074);
                } else {
                    $composer25.v();
                }

                return unit;
            }

            // Cases 24 to 28 delegate to helpers that repeat the inline pattern, including the
            // casts and the flag test.
            case 24:
                return renderWelcome($composer, $changed);

            case 25:
                return renderHint($composer, $changed);

            case 26:
                return renderTitle($composer, $changed);

            case 27:
                return renderBackIcon($composer, $changed);

            case 28:
                return renderSlogan($composer, $changed);

            // Case 29 shares the default body, so any index above 28 or below 0 also renders this
            // farewell title rather than failing.
            case 29:
            default: {
                Composer $composer26 = (Composer) $composer;
                int $changed26 = (int) $changed;
                if ($composer26.C($changed26 & 1, ($changed26 & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;

                    long fontSize = TextUnitKt.c(18);

                    FontWeight fontWeight = FontWeight.h;

                    // The title uses theme colour j with size 18 and weight h, matching
                    // renderSlogan and case 3.
                    long titleColor = com.beldatra.petsjicwu.ui.theme.ColorKt.j;

                    TextKt.b("真的要和 Ta 暂时告别吗？", null, titleColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer26, 1597830, 0, 262058);
                } else {
                    $composer26.v();
                }

                return unit;
            }
        }
    }
}
