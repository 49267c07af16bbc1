/*
 * Composes the card for one SquareListItem as a padded column holding a square avatar box, a name
 * row, an owner row, a bordered description box and an action row. Each of these six layout nodes
 * is emitted by the same explicit Composer sequence: build a measure policy, hash composer.x()
 * into a key, read locals with z(), materialize the modifier, call r(), then u(nodeFactory) or A()
 * depending on m(), and push policy, locals, key hash and modifier through setters fetched once
 * for the column. Inside the avatar box, rank, highlighted and onClick together decide which
 * badges are drawn and where.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import com.beldatra.petsjicwu.data.model.SquareListItem;
import com.beldatra.petsjicwu.ui.square.ComposableSingletons$PetSquareScreenKt;
import com.beldatra.petsjicwu.ui.square.PetSquareScreenKt;
import com.beldatra.petsjicwu.ui.square.SquareAssetImageKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Function3 invoked with a scope, a Composer and boxed changed flags; all captured fields are
 * final, so each invocation reads the same item, context, rank, flag and callback.
 */
public final class PetSquareItemCard implements Function3 {
    public final SquareListItem squareItem;
    public final Context context;
    /**
     * Nullable; only a non-null value passing the 1 to 10 range test adds a RankBadge, and one
     * passing the 1 to 3 test adds a medal chip in the name row.
     */
    public final Integer rank;
    public final boolean highlighted;
    /**
     * Nullable; when highlighted is true, null leads to static highlight badges and a non-null
     * callback leads to a clickable circle built around it instead.
     */
    public final Function0 onClick;

    public PetSquareItemCard(SquareListItem squareItem, Context context, Integer rank, boolean highlighted, Function0 onClick) {
        this.squareItem = squareItem;
        this.context = context;
        this.rank = rank;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException if the flags arrive as null.
        int changed = (Integer) changedObject;
        // C receives bit 0 of changed and whether bits 0 and 4 together differ from 16; for
        // changed 16 the second argument is false, for 0, 1 or 17 it is true. When C returns false
        // the whole card is skipped and only v() runs.
        if (composer.C(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion_2;
            Modifier columnModifier = PaddingKt.f(companion, 10.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
            // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)), so x() equal to
            // 0x100000002 gives key 3; every later node block repeats this fold.
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Each node block starts with this check; if t() returns null, ComposablesKt.b() runs
            // and the method ends with a throw, so no further Composer call for that node is made.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            // r() precedes the branch; u(nodeFactory) runs when m() is true and A() otherwise, and
            // both paths continue into the same setter calls.
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            // These five setters are fetched once here and reused by every later node block, which
            // pushes them in the same order: policy, locals, key hash, init, modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            // For the column the key hash goes through Updater.a and the init function through
            // Updater.b; later blocks route both through ComposeHelpers.setCompositeKeyHash
            // instead.
            Updater.a(composer, columnKeyHashValue, setKeyHash);
            Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.b(composer, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnMaterialized, setModifier);

            // Square avatar area with a gradient background
            Modifier avatarModifier = ClipKt.a(AspectRatioKt.a(SizeKt.e(companion, 1.0F), 1.0F),
                    RoundedCornerShapeKt.a(16.0F));
            Brush.Companion brushCompanion = Brush.Companion;
            Color[] gradientColors = new Color[2];
            long startColor = ColorKt.d(4294965488L);
            gradientColors[0] = new Color(startColor);
            long endColor = ColorKt.d(4294961103L);
            gradientColors[1] = new Color(endColor);
            Modifier avatarBackground = BackgroundKt.a(avatarModifier,
                    ((Brush.Companion) null).c(brushCompanion, CollectionsKt.H(gradientColors)), null, 6);
            // Children of this box choose their own position through boxScope.align, so the name
            // tag and the badges can each take a different Alignment value.
            MeasurePolicy avatarPolicy = BoxKt.d(Alignment.Companion.f, false);
            int avatarKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap avatarLocals = composer.z();
            Modifier avatarMaterialized = ComposedModifierKt.d(composer, avatarBackground);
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
            Updater.c(composer, avatarPolicy, setMeasurePolicy);
            Updater.c(composer, avatarLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(avatarKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.c(composer, avatarMaterialized, setModifier);
            // The image request combines the item's display asset version and static avatar URL
            // with the context and a fixed URL string passed as the last argument.
            SquareListItem item = this.squareItem;
            String staticAvatarUrl = item.getStaticAvatarUrl();
            ImageRequest request = SquareAssetImageKt.buildImageRequest(item.getDisplayAssetVersion(), this.context,
                    staticAvatarUrl, "https://images.example/thumb_cat.jpg");
            String petName = item.getPetName();
            FillElement fillMaxSize = SizeKt.c;
            // coil's AsyncImage loads that request, with the pet name as content description and
            // the FillElement from SizeKt.c as its modifier.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(request, petName, fillMaxSize, null, null, null,
                    ContentScale.Companion.b, 0.0F, null, 0, false, null, composer, 1573248, 0, 4024);
            RoundedCornerShape pillShape = RoundedCornerShapeKt.a(999.0F);
            long nameTagColor = Color.c(ColorKt.d(4281081878L), 0.62F);
            BiasAlignment nameTagAlignment = Alignment.Companion.d;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The name tag is a Surface padded 6.0F inside the box at Alignment.Companion.d, using
            // pillShape and nameTagColor, with content from MultiLambda(19, item).
            SurfaceKt.a(PaddingKt.f(boxScope.align(companion, nameTagAlignment), 6.0F), pillShape, nameTagColor, 0L,
                    0.0F, 0.0F, null, ComposableLambdaKt.b(-800296416, new MultiLambda(19, item), composer), composer,
                    12583296, 120);
            Integer rank = this.rank;
            boolean highlighted = this.highlighted;
            Function0 onClick = this.onClick;
            // This one value is shared: the rank badge, the plain highlight badge and, when no
            // rank badge is shown, the clickable circle all use it, and the description box reuses
            // it as its content alignment.
            BiasAlignment badgeAlignment = Alignment.Companion.b;

            // Rank badge for the top ten, otherwise a highlight badge when not clickable
            if (rank != null && new IntRange(1, 10, 1).h(rank)) {
                composer.L(1885948294);
                PetSquareScreenKt.RankBadge(rank, 0, composer, PaddingKt.f(boxScope.align(companion, badgeAlignment), 6.0F));
                composer.D();
            } else {
                // The static highlight badge appears only when the rank is null or fails the range
                // test and the card has no click callback; with a callback the highlight becomes
                // the clickable circle further down.
                if (highlighted && onClick == null) {
                    composer.L(1886262107);
                    RoundedCornerShape badgeShape = RoundedCornerShapeKt.a(8.0F);
                    long badgeColor = Color.c(com.beldatra.petsjicwu.ui.theme.ColorKt.AccentColor, 0.9F);
                    SurfaceKt.a(PaddingKt.f(boxScope.align(companion, badgeAlignment), 6.0F), badgeShape, badgeColor,
                            0L, 0.0F, 0.0F, null, ComposableSingletons$PetSquareScreenKt.k, composer, 12583296, 120);
                } else {
                    composer.L(1854197319);
                }
                composer.D();
            }
            // Highlighted, rank-badged cards without a callback get this second badge at
            // Alignment.Companion.h, keeping it off badgeAlignment, where the RankBadge already
            // sits.
            if (highlighted && rank != null && new IntRange(1, 10, 1).h(rank) && onClick == null) {
                composer.L(1887139686);
                RoundedCornerShape cornerBadgeShape = RoundedCornerShapeKt.a(7.0F);
                long cornerBadgeColor = Color.c(com.beldatra.petsjicwu.ui.theme.ColorKt.AccentColor, 0.88F);
                SurfaceKt.a(PaddingKt.f(boxScope.align(companion, Alignment.Companion.h), 6.0F), cornerBadgeShape,
                        cornerBadgeColor, 0L, 0.0F, 0.0F, null, ComposableSingletons$PetSquareScreenKt.l, composer,
                        12583296, 120);
            } else {
                composer.L(1854197319);
            }
            composer.D();
            if (highlighted && onClick != null) {
                composer.L(1887995937);
                // With a rank badge present the circle moves to Alignment.Companion.j; otherwise
                // it takes badgeAlignment, e.g. a null rank puts it where the rank badge would
                // have been.
                BiasAlignment actionAlignment = rank != null && new IntRange(1, 10, 1).h(rank.intValue())
                        ? Alignment.Companion.j
                        : badgeAlignment;
                RoundedCornerShape circleShape = RoundedCornerShapeKt.a;
                long actionColor = Color.c(Color.b, 0.52F);
                Modifier actionModifier = SizeKt.o(PaddingKt.f(boxScope.align(companion, actionAlignment), 6.0F), 26.0F);
                // K(onClick) and g() run on every pass, whichever way the test below goes, so this
                // branch always makes the same Composer calls before the test.
                boolean clickChanged = composer.K(onClick);
                Object clickAction = composer.g();
                // Reuse the remembered click action unless the callback changed
                if (clickChanged || clickAction == Composer.Companion.b) {
                    clickAction = new ClickAction(22, onClick);
                    composer.E(clickAction);
                }
                // The cast requires the value from g() to be a Function0, which holds when it is
                // the ClickAction previously passed to E.
                SurfaceKt.a(ClickableKt.d(null, false, actionModifier, (Function0) clickAction, 15), circleShape,
                        actionColor, 0L, 0.0F, 0.0F, null, ComposableSingletons$PetSquareScreenKt.m, composer, 12583296,
                        120);
                composer.D();
            } else {
                composer.L(1854197319);
                composer.D();
            }
            // ComposeHelpers.endNodeWithSpacer is called here with 8.0F and later with 6.0F after
            // the owner row and again after the description box; only the float differs between
            // these calls.
            ComposeHelpers.endNodeWithSpacer(composer, companion, 8.0F, composer);

            // Pet name row
            Modifier nameRowModifier = SizeKt.e(companion, 1.0F);
            Arrangement.Horizontal startArrangement = Arrangement.a;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
            RowMeasurePolicy nameRowPolicy = RowKt.a(startArrangement, centerVertically, composer, 48);
            int nameRowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap nameRowLocals = composer.z();
            Modifier nameRowMaterialized = ComposedModifierKt.d(composer, nameRowModifier);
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
            Updater.c(composer, nameRowPolicy, setMeasurePolicy);
            Updater.c(composer, nameRowLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(nameRowKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.c(composer, nameRowMaterialized, setModifier);
            String nameText = item.getPetName();
            long nameFontSize = TextUnitKt.c(15);
            FontWeight nameWeight = FontWeight.h;
            long nameColor = com.beldatra.petsjicwu.ui.theme.ColorKt.PaletteColor10;
            // The name text takes nameColor, the 15 font size and nameWeight; the medal chip, when
            // present, is emitted after it in the same row.
            TextKt.b(nameText, RowScopeInstance.a.a(companion, 1.0F, false), nameColor, nameFontSize, nameWeight, 0L,
                    null, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241576);
            // Medal chip for the top three
            if (rank != null && new IntRange(1, 3, 1).h(rank)) {
                composer.L(34511807);
                SpacerKt.a(composer, SizeKt.t(companion, 4.0F));
                // The chip colour depends on the rank value: 1 takes the first constant, 2 the
                // second, and any other rank passing the 1 to 3 test the third; its content is
                // MultiLambda(20, rank).
                SurfaceKt.a(null, RoundedCornerShapeKt.a(4.0F),
                        rank.intValue() == 1 ? ColorKt.d(4294964182L)
                        : rank.intValue() == 2 ? ColorKt.d(4294047225L) : ColorKt.d(4294963430L), 0L, 0.0F, 0.0F,
                        null, ComposableLambdaKt.b(-1750267833, new MultiLambda(20, rank), composer), composer,
                        12582912, 121);
            } else {
                composer.L(-928571);
            }
            composer.D();
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 3.0F));

            // Owner row
            String ownerNickname = item.getOwnerNickname();
            // The label is ComposeUpdater.concat of "@" and the nickname when the nickname is
            // non-null and StringsKt.u returns false for it; otherwise isAnonymous picks between
            // two fixed labels.
            String ownerLabel = ownerNickname != null && !StringsKt.u(ownerNickname)
                    ? ComposeUpdater.concat("@", item.getOwnerNickname())
                    : item.isAnonymous() ? "\u533f\u540d\u5ba0\u53cb" : "\u94f2\u5c4e\u5b98";
            Modifier ownerRowModifier = SizeKt.e(companion, 1.0F);
            RowMeasurePolicy ownerRowPolicy = RowKt.a(startArrangement, centerVertically, composer, 48);
            int ownerRowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap ownerRowLocals = composer.z();
            Modifier ownerRowMaterialized = ComposedModifierKt.d(composer, ownerRowModifier);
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
            Updater.c(composer, ownerRowPolicy, setMeasurePolicy);
            Updater.c(composer, ownerRowLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(ownerRowKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.c(composer, ownerRowMaterialized, setModifier);
            ImageVector personIcon = PersonKt.a();
            long personIconColor = ColorKt.d(4294942812L);
            IconKt.b(personIcon, null, SizeKt.o(companion, 12.0F), personIconColor, composer, 3504, 0);
            // The helper receives 3.0F and 11, and the long it returns is passed to the owner
            // label as its font size.
            long ownerFontSize = ComposeHelpers.spacedFontSize(companion, 3.0F, composer, 11);
            TextKt.b(ownerLabel, null, ColorKt.d(4287137928L), ownerFontSize, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composer, 24960, 24960, 241642);
            ComposeHelpers.endNodeWithSpacer(composer, companion, 6.0F, composer);

            // Description box
            Modifier descriptionModifier = PaddingKt.g(BorderKt.a(BackgroundKt.b(ClipKt.a(SizeKt.e(companion, 1.0F),
                    RoundedCornerShapeKt.a(8.0F)), ColorKt.d(4294965490L), RectangleShapeKt.a), 0.6F,
                    ColorKt.d(4294962141L), RoundedCornerShapeKt.a(8.0F)), 7.0F, 5.0F);
            MeasurePolicy descriptionPolicy = BoxKt.d(badgeAlignment, false);
            int descriptionKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap descriptionLocals = composer.z();
            Modifier descriptionMaterialized = ComposedModifierKt.d(composer, descriptionModifier);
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
            Updater.c(composer, descriptionPolicy, setMeasurePolicy);
            Updater.c(composer, descriptionLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(descriptionKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.c(composer, descriptionMaterialized, setModifier);
            String displayDescription = item.getDisplayDescription();
            long descriptionFontSize = TextUnitKt.c(11);
            long descriptionLineHeight = TextUnitKt.c(15);
            long descriptionColor = ColorKt.d(4285552715L);
            TextKt.b(displayDescription, SizeKt.e(companion, 1.0F), descriptionColor, descriptionFontSize, null, 0L,
                    null, null, descriptionLineHeight, 2, false, 2, 0, null, composer, 25008, 25008, 239592);
            ComposeHelpers.endNodeWithSpacer(composer, companion, 6.0F, composer);

            // Visit action row
            Modifier actionRowModifier = SizeKt.e(companion, 1.0F);
            // The action row uses Arrangement.f instead of the startArrangement shared by the name
            // and owner rows, and passes 54 where those rows pass 48.
            RowMeasurePolicy actionRowPolicy = RowKt.a(Arrangement.f, centerVertically, composer, 54);
            int actionRowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap actionRowLocals = composer.z();
            Modifier actionRowMaterialized = ComposedModifierKt.d(composer, actionRowModifier);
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
            Updater.c(composer, actionRowPolicy, setMeasurePolicy);
            Updater.c(composer, actionRowLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(actionRowKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.c(composer, actionRowMaterialized, setModifier);
            long actionFontSize = TextUnitKt.b(10.5);
            FontWeight actionWeight = FontWeight.f;
            long accentColor = com.beldatra.petsjicwu.ui.theme.ColorKt.AccentColor;
            // A fixed label in the accent colour at the 10.5 font size, followed by a chevron icon
            // tinted from the same accent colour through Color.c with 0.6F.
            TextKt.b("\u2728 \u62dc\u8bbf\u4e92\u52a8", null, accentColor, actionFontSize, actionWeight, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            ImageVector chevronIcon = ChevronRightKt.a();
            long chevronColor = Color.c(accentColor, 0.6F);
            IconKt.b(chevronIcon, null, SizeKt.o(companion, 13.0F), chevronColor, composer, 3504, 0);
            composer.J();
            composer.J();
        } else {
            // Reached only when C returned false; no card content is emitted on this path, yet
            // Unit.a is still returned below.
            composer.v();
        }
        return Unit.a;
    }
}
