/*
 * Supplies the bodies of three composable lambdas for the custom pet screen, chosen by variant: 0
 * draws a package's badge label, 1 draws a full package card, and any other value draws a style
 * option tile. Variant 1 builds a variant 0 instance with the same package and selected flag and
 * places it inside its badge surface, so the badge fill and the label color change together. Each
 * branch emits layout nodes by hand in a fixed order: it computes the measure policy, key hash,
 * local map and modifier first, emits or reuses the node, then applies the setters. Colors come
 * from fields of CustomPetScreenKt, plus a few literal values.
 */
package com.beldatra.petsjicwu.ui.mine;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.ComposeHelpers;

/**
 * Composable content for the custom pet screen: variant 0 draws a package badge label,
 * variant 1 draws a package card, any other variant draws a style option card.
 */
public final class CustomPetContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. Variants 0 and 1 cast subject to CustomPetPackage and every
     * other value casts it to CustomPetStyleOption, so a subject of the wrong type fails with a
     * ClassCastException when the lambda is invoked.
     */
    public final int variant;
    public final Object subject;
    /**
     * Drives the badge and text colors and, for style options, whether the check badge is drawn.
     * It is fixed for each instance, so a change of selection needs a new lambda.
     */
    public final boolean selected;

    public CustomPetContentLambda(int variant, Object subject, boolean selected) {
        this.variant = variant;
        this.subject = subject;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Arrangement.Vertical verticalArrangement = Arrangement.c;
        Unit unit = Unit.INSTANCE;
        boolean selected = this.selected;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                {
                    CustomPetPackage pkg = (CustomPetPackage) subject;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int initFlag = CustomPetScreenKt.classInitFlag;
                    // Content is drawn only when composer.C returns true. Its second argument is
                    // false only when the low two bits of changed equal 2: changed 2 gives false,
                    // while 0 or 3 gives true. In the else branch composer.v is called instead of
                    // drawing.
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        String badge = pkg.badge;
                        // Fall back to the package label when no badge text is set
                        String label = StringsKt.u(badge) ? pkg.label : badge;
                        long textColor;
                        // Selected badges use Color.e for the text and unselected ones use the
                        // brand color, which tracks the fill swap done by the card that hosts this
                        // label.
                        if (selected) {
                            textColor = Color.e;
                        } else {
                            textColor = CustomPetScreenKt.brandColor;
                        }
                        long fontSize = TextUnitKt.c(11);
                        FontWeight bold = FontWeight.h;
                        TextKt.b(label, PaddingKt.g(Modifier.Companion, 8.0F, 3.0F), textColor, fontSize, bold, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 1:
                {
                    CustomPetPackage pkg = (CustomPetPackage) subject;
                    // Read up front and used only for the optional second price line below the
                    // main price.
                    String originalPrice = pkg.originalPrice;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int initFlag = CustomPetScreenKt.classInitFlag;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion;
                        // Outer column of the card, padded by 16. It holds the row with the info
                        // and price columns and, under that row, the tags and the two item
                        // sections.
                        Modifier padded = PaddingKt.f(companion, 16.0F);
                        BiasAlignment.Horizontal startAlignment = Alignment.Companion.n;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, startAlignment, composer, 0);
                        // The key hash, local map and materialized modifier are all taken before
                        // the node is emitted, and each nested node below repeats this order.
                        int keyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap localMap = composer.z();
                        Modifier materialized = ComposedModifierKt.d(composer, padded);
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        // Past this check composer.t() is non-null. Otherwise ComposablesKt.b()
                        // runs and throw null ends the call.
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        // composer.m() decides between creating a node through nodeFactory and
                        // calling composer.A(). The setters that follow run in either case.
                        if (composer.m()) {
                            composer.u(nodeFactory);
                        } else {
                            composer.A();
                        }
                        // These setter functions are read once here and reused for every nested
                        // node in this branch, so the measure policy, local map, key hash and
                        // modifier are applied in the same order on each node.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, boxedKeyHash, setKeyHash);
                        Function1 applyNode = ComposeUiNode.Companion.h;
                        Updater.b(composer, applyNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, materialized, setModifier);
                        // Inner row, with the info column on the left and the price column on the
                        // right. The same arrangement and vertical alignment are reused for the
                        // title row inside the info column.
                        Arrangement.Horizontal rowArrangement = Arrangement.a;
                        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                        RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap rowLocalMap = composer.z();
                        Modifier rowModifier = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, rowPolicy, setMeasurePolicy);
                        Updater.c(composer, rowLocalMap, setLocalMap);
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyNode);
                        Updater.c(composer, rowModifier, setModifier);
                        // The info column's modifier is built from the companion with 1.0F and
                        // true, while the price column to its right uses the plain companion.
                        Modifier weighted = RowScopeInstance.a.a(companion, 1.0F, true);
                        ColumnMeasurePolicy infoColumnPolicy = ColumnKt.a(verticalArrangement, startAlignment, composer, 0);
                        int infoKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap infoLocalMap = composer.z();
                        Modifier infoModifier = ComposedModifierKt.d(composer, weighted);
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
                        Updater.c(composer, infoColumnPolicy, setMeasurePolicy);
                        Updater.c(composer, infoLocalMap, setLocalMap);
                        ComposeHelpers.setCompositeKeyHash(infoKeyHash, composer, setKeyHash, composer, applyNode);
                        Updater.c(composer, infoModifier, setModifier);
                        RowMeasurePolicy titleRowPolicy = RowKt.a(rowArrangement, verticalAlignment, composer, 48);
                        int titleRowKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap titleRowLocalMap = composer.z();
                        Modifier titleRowModifier = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, titleRowPolicy, setMeasurePolicy);
                        Updater.c(composer, titleRowLocalMap, setLocalMap);
                        ComposeHelpers.setCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer, applyNode);
                        Updater.c(composer, titleRowModifier, setModifier);
                        // tags is captured here but used only after the row has been closed.
                        String name = pkg.name;
                        List tags = pkg.tags;
                        long titleColor = CustomPetScreenKt.titleColor;
                        long titleSize = TextUnitKt.c(17);
                        FontWeight bold = FontWeight.h;
                        TextKt.b(name, null, titleColor, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1597824, 0, 262058);
                        // An 8-unit spacer separates the name from the badge surface in the title
                        // row.
                        SpacerKt.a(composer, SizeKt.t(companion, 8.0F));
                        // The badge fill swaps between the accent and badge background colors on
                        // selected. The nested variant 0 lambda gets the same flag, so its text
                        // color swaps in step.
                        long badgeColor = selected ? CustomPetScreenKt.accentColor : CustomPetScreenKt.badgeBackgroundColor;
                        // A corner value of 999 is passed for the badge shape. The label content
                        // is a new variant 0 lambda built from this package.
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(999.0F), badgeColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.b(-579724129, new CustomPetContentLambda(0, pkg, selected), composer),
                                composer, 12582912, 121);
                        ComposeHelpers.endNodeAndVerticalSpacer(composer, companion, 6.0F, composer);
                        // The description follows the title row after a 6-unit gap, in the
                        // description color and with its own line height.
                        TextKt.b(pkg.description, null, CustomPetScreenKt.descriptionColor, TextUnitKt.c(12), null, 0L,
                                null, null, TextUnitKt.c(18), 0, false, 0, 0, null, composer, 24960, 48, 260074);
                        ComposeHelpers.endNodeAndHorizontalSpacer(composer, companion, 12.0F, composer);
                        ColumnMeasurePolicy priceColumnPolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.p,
                                composer, 48);
                        int priceKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap priceLocalMap = composer.z();
                        Modifier priceModifier = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, priceColumnPolicy, setMeasurePolicy);
                        Updater.c(composer, priceLocalMap, setLocalMap);
                        ComposeHelpers.setCompositeKeyHash(priceKeyHash, composer, setKeyHash, composer, applyNode);
                        Updater.c(composer, priceModifier, setModifier);
                        // The price color depends on the package kind: Basic gets the literal
                        // ColorKt.d value and every other kind gets the brand color.
                        TextKt.b(pkg.price, null,
                                pkg.kind == CustomPetPackageKind.Basic ? ColorKt.d(4292041216L) : CustomPetScreenKt.brandColor,
                                TextUnitKt.c(24), bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262058);
                        // The original price line is drawn with TextDecoration.d only when
                        // StringsKt.u returns false for it. Each branch passes its own key to
                        // composer.L, and both branches reach the shared composer.D() call.
                        if (!StringsKt.u(originalPrice)) {
                            composer.L(-656286410);
                            long mutedColor = com.beldatra.petsjicwu.ui.theme.ColorKt.mutedTextColor;
                            long smallSize = TextUnitKt.c(11);
                            TextKt.b(originalPrice, null, mutedColor, smallSize, null, 0L, TextDecoration.d, null, 0L, 0,
                                    false, 0, 0, null, composer, 805330944, 0, 261610);
                        } else {
                            composer.L(-754028821);
                        }
                        composer.D();
                        // A fixed muted line always follows the price, whether or not the original
                        // price was drawn.
                        TextKt.b("专属给Ta", null, com.beldatra.petsjicwu.ui.theme.ColorKt.mutedTextColor,
                                TextUnitKt.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                                262122);
                        // These two calls follow the price column and the row, so the tags and
                        // sections emitted next land in the outer column under the row.
                        composer.J();
                        composer.J();
                        // Tags get a 14-unit gap and the PackageTags block only when the list has
                        // at least one entry. An empty list adds neither.
                        if (!tags.isEmpty()) {
                            ComposeHelpers.startGroupAndVerticalSpacer(composer, -651122634, companion, 14.0F, composer);
                            CustomPetScreenKt.PackageTags(tags, composer, 0);
                        } else {
                            composer.L(-749322884);
                        }
                        composer.D();
                        // Section heading for the included items. A single helper call supplies
                        // both the spacer above it and the text size.
                        TextKt.b("包含内容", null, titleColor,
                                ComposeHelpers.verticalSpacerThenSp(companion, 14.0F, composer, 13), bold, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        SpacerKt.a(composer, SizeKt.g(companion, 8.0F));
                        composer.L(-20992214);
                        // Every included item is drawn with the flag set to true, whatever the
                        // package.
                        Iterator includedIterator = pkg.includedItems.iterator();
                        while (includedIterator.hasNext()) {
                            CustomPetScreenKt.FeatureLine((String) includedIterator.next(), true, composer, 48);
                        }
                        composer.D();
                        Modifier.Companion spacerBase = Modifier.Companion;
                        SpacerKt.a(composer, SizeKt.g(spacerBase, 6.0F));
                        long sectionColor = CustomPetScreenKt.titleColor;
                        long sectionSize = TextUnitKt.c(13);
                        TextKt.b("套餐差异", null, sectionColor, sectionSize, FontWeight.h, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 1597830, 0, 262058);
                        SpacerKt.a(composer, SizeKt.g(spacerBase, 8.0F));
                        composer.L(-20981414);
                        Iterator differenceIterator = pkg.differenceItems.iterator();
                        while (differenceIterator.hasNext()) {
                            // Difference items share one flag for the whole list. It is true when
                            // the package is premium, is upgraded or has an extraCount above 0.
                            // For example, a package that is neither premium nor upgraded and has
                            // extraCount 0 passes false for every line.
                            CustomPetScreenKt.FeatureLine((String) differenceIterator.next(),
                                    pkg.isPremium || pkg.isUpgraded || pkg.extraCount > 0, composer, 0);
                        }
                        composer.D();
                        // Pairs with the outer column opened at the start of this branch.
                        composer.J();
                        OpaqueKey endKey = ComposerKt.a;
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            default:
                {
                    // Style option tile: a column padded by 8 that holds an image box, the option
                    // name and its description.
                    CustomPetStyleOption option = (CustomPetStyleOption) subject;
                    String name = option.name;
                    String imageUrl = option.imageUrl;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int initFlag = CustomPetScreenKt.classInitFlag;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier padded = PaddingKt.f(companion, 8.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.o,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap localMap = composer.z();
                        Modifier materialized = ComposedModifierKt.d(composer, padded);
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
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, boxedKeyHash, setKeyHash);
                        Function1 applyNode = ComposeUiNode.Companion.h;
                        Updater.b(composer, applyNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, materialized, setModifier);
                        // The box's background color is picked by the same null test on imageUrl
                        // that later chooses between the remote image and the pet icon, so an
                        // option without an image gets a different fill.
                        Modifier imageBackground = BackgroundKt.b(ClipKt.a(SizeKt.g(SizeKt.e(companion, 1.0F), 54.0F),
                                RoundedCornerShapeKt.a(12.0F)), ColorKt.d(imageUrl == null ? 4294963680L : 4294965231L),
                                RectangleShapeKt.a);
                        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                        int boxKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap boxLocalMap = composer.z();
                        Modifier boxModifier = ComposedModifierKt.d(composer, imageBackground);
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
                        ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyNode);
                        Updater.c(composer, boxModifier, setModifier);
                        if (imageUrl != null) {
                            composer.L(1696966452);
                            String url = option.imageUrl;
                            Modifier imageModifier = PaddingKt.f(SizeKt.c, 2.0F);
                            // Coil loads the URL asynchronously and uses the option name as the
                            // content description.
                            SingletonAsyncImageKt.AsyncImage_gl8XCv8(url, name, imageModifier, null, null, null,
                                    ContentScale.Companion.c, 0.0F, null, 0, false, null, composer, 1573248, 0, 4024);
                            composer.D();
                        } else {
                            // No preview image: show a pet icon placeholder
                            composer.L(1697336499);
                            ImageVector petIcon = PetsKt.a();
                            long iconTint = CustomPetScreenKt.accentColor;
                            IconKt.b(petIcon, null, SizeKt.o(companion, 26.0F), iconTint, composer, 3504, 0);
                            composer.D();
                        }
                        // The check badge is drawn only when the option is selected. It is aligned
                        // inside the image box, with padding 4 and size 18, and its content is the
                        // shared selectedCheckContent.
                        if (selected) {
                            composer.L(1697651614);
                            BiasAlignment badgeAlignment = Alignment.Companion.d;
                            SurfaceKt.a(SizeKt.o(PaddingKt.f(BoxScopeInstance.a.align(companion, badgeAlignment), 4.0F),
                                    18.0F), RoundedCornerShapeKt.a, CustomPetScreenKt.accentColor, 0L, 0.0F, 0.0F, null,
                                    ComposableSingletons$CustomPetScreenKt.selectedCheckContent, composer, 12583296, 120);
                        } else {
                            composer.L(1579758118);
                        }
                        composer.D();
                        // A 7-unit vertical gap separates the image box from the name.
                        ComposeHelpers.endNodeAndVerticalSpacer(composer, companion, 7.0F, composer);
                        long nameColor = CustomPetScreenKt.titleColor;
                        long nameSize = TextUnitKt.c(12);
                        FontWeight bold = FontWeight.h;
                        TextKt.b(name, null, nameColor, nameSize, bold, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                                1597824, 24960, 241578);
                        SpacerKt.a(composer, SizeKt.g(companion, 3.0F));
                        String description = option.description;
                        long descriptionColor = CustomPetScreenKt.descriptionColor;
                        long descriptionSize = TextUnitKt.c(10);
                        long descriptionLineHeight = TextUnitKt.c(12);
                        // The description is drawn in 10 sp text with a 12 sp line height, and its
                        // alignment comes from ComposeHelpers.textAlign with the argument 3.
                        TextKt.b(description, null, descriptionColor, descriptionSize, null, 0L, null,
                                ComposeHelpers.textAlign(TextAlign.Companion, 3), descriptionLineHeight, 2, false, 2, 0,
                                null, composer, 24960, 25008, 238570);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return unit;
                }
        }
    }
}
