/*
 * Draws a profile header as a padded row with three parts. First comes a 56-sized avatar box
 * holding a clickable badge aligned within it. Next is a weighted column with a clickable nickname
 * row and up to two optional pills, and last is a clickable surface button. The avatar shows
 * avatarUrl through Coil's AsyncImage when that string is usable, and the bundled ic_pet_logo
 * drawable otherwise. highlighted switches the badge and button colors. Each nested layout follows
 * the same node sequence: the null guard, r(), the m()-chosen u or A call, and then the Updater
 * writes before its children.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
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
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.EditKt;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.R;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$MineScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ProfileHeader implements Function3 {
    /**
     * Read once per invoke into active. It selects between two fixed color constants for the badge
     * fill and border and for the button fill and border. It has no effect on the avatar, name row
     * or chip.
     */
    public final boolean highlighted;
    /**
     * Only source of the ClickLambda with tag 15 that is attached to the trailing Surface.
     */
    public final Function0 onButtonClick;
    /**
     * Must be non-null, since invoke calls length() on it. An empty value or the literal text
     * "null" switches the avatar to the drawable fallback.
     */
    public final String avatarUrl;
    /**
     * Feeds three separate ClickLambda objects: the AsyncImage (tag 11), the fallback Image (tag
     * 12) and the badge Surface (tag 13).
     */
    public final Function0 onAvatarClick;
    public final Function0 onNameClick;
    /**
     * Must be non-null for the same reason as avatarUrl. An empty value or "null" hides the chip;
     * otherwise it is handed both to PetScreenContent for the content and to ContextClickLambda
     * for the click.
     */
    public final String chipText;
    public final Context context;
    /**
     * Passed to StringsKt.u. When that returns true no badge is drawn; otherwise it becomes the
     * BadgeChip content together with active.
     */
    public final String badgeText;
    /**
     * Drawn in the name row next to the edit icon. The whole row, not just the text, carries the
     * onNameClick handler.
     */
    public final String nickname;

    public ProfileHeader(boolean highlighted, Function0 onButtonClick, String avatarUrl, Function0 onAvatarClick, Function0 onNameClick, String chipText, Context context, String badgeText, String nickname) {
        this.highlighted = highlighted;
        this.onButtonClick = onButtonClick;
        this.avatarUrl = avatarUrl;
        this.onAvatarClick = onAvatarClick;
        this.onNameClick = onNameClick;
        this.chipText = chipText;
        this.context = context;
        this.badgeText = badgeText;
        this.nickname = nickname;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Tests bits 0 and 4 of changed. For changed = 16, (16 & 17) = 16, so the flag is false
        // and only composer.v() runs. For changed = 0 or 17 the flag is true and the header is
        // built.
        if (composer.C(changed & 1, (changed & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier padded = PaddingKt.f(Modifier.Companion_2, 16.0f);
            Alignment.Companion_2.getClass();
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int rowHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowModifier = ComposedModifierKt.d(composer, padded);
            ComposeUiNode.Companion_2.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // Same guard as every later layout: a null composer.t() ends in throw null, a
            // NullPointerException, before composer.r() is reached.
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
            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, rowLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, Integer.valueOf(rowHash), ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, rowModifier, ComposeUiNode.Companion.d);
            Modifier avatarSize = SizeKt.o(Modifier.Companion_2, 56.0f);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
            int boxHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap boxLocals = composer.z();
            Modifier boxModifier = ComposedModifierKt.d(composer, avatarSize);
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
            Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, boxLocals, ComposeUiNode.Companion.e);
            ComposeHelpers.updateCompositeHash(boxHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
            String url = this.avatarUrl;
            // For example, "" and "null" both give false and pick the drawable branch, while any
            // other text such as "a.png" picks AsyncImage. The comparison is case-sensitive, so
            // "NULL" still takes the AsyncImage branch.
            boolean hasAvatar = url.length() > 0 && !url.equals("null");
            Shape rectangle = RectangleShapeKt.a;
            Function0 avatarClick = this.onAvatarClick;
            ContentScale.Companion_2.getClass();
            Object emptyMarker = Composer.Companion.b;
            ContentScale contentScale = ContentScale.Companion.b;
            if (hasAvatar) {
                // The two branches pass different keys to composer.L (1948364560 here, 1948918282
                // below). Both are closed by the single composer.D() after the if/else.
                composer.L(1948364560);
                Modifier imageSize = SizeKt.o(Modifier.Companion_2, 56.0f);
                RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
                // Modifier chain, from the inside out: size 56, clip to the shape, a 2.0f border
                // in one color, then a background in another color over a rectangle shape. The
                // fallback branch repeats this chain exactly.
                Modifier background = BackgroundKt.b(BorderKt.a(ClipKt.a(imageSize, roundedCornerShape), 2.0f, ColorKt.d(4294960587L), roundedCornerShape), ColorKt.d(4294309365L), rectangle);
                boolean clickChanged = composer.K(avatarClick);
                Object onClick = composer.g();
                // A new ClickLambda is built and passed to composer.E only when
                // composer.K(avatarClick) is true or composer.g() returned emptyMarker. Otherwise
                // the object read from g() is used unchanged. The same test guards every handler
                // below, each with its own tag.
                if (clickChanged || onClick == emptyMarker) {
                    onClick = new ClickLambda(11, avatarClick);
                    composer.E(onClick);
                }
                Modifier clickable = ClickableKt.d(null, false, background, (Function0) onClick, 15);
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(url, null, clickable, null, null, null, contentScale, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024);
            } else {
                composer.L(1948918282);
                // Fallback path: the painter comes from the ic_pet_logo drawable resource and is
                // drawn with the same ContentScale and modifier chain as the remote image.
                Painter painter = PainterResources_androidKt.a(R.drawable.ic_pet_logo, 0, composer);
                Modifier imageSize = SizeKt.o(Modifier.Companion_2, 56.0f);
                RoundedCornerShape roundedCornerShape2 = RoundedCornerShapeKt.a;
                Modifier background = BackgroundKt.b(BorderKt.a(ClipKt.a(imageSize, roundedCornerShape2), 2.0f, ColorKt.d(4294960587L), roundedCornerShape2), ColorKt.d(4294309365L), rectangle);
                boolean clickChanged = composer.K(avatarClick);
                Object onClick = composer.g();
                if (clickChanged || onClick == emptyMarker) {
                    onClick = new ClickLambda(12, avatarClick);
                    composer.E(onClick);
                }
                Modifier clickable = ClickableKt.d(null, false, background, (Function0) onClick, 15);
                ImageKt.a(painter, null, clickable, null, contentScale, 0.0f, composer, Painter.$stable | 0x6030, 104);
            }
            composer.D();
            boolean active = this.highlighted;
            RoundedCornerShape roundedCornerShape3 = RoundedCornerShapeKt.a;
            BorderStroke whiteBorder = BorderStrokeKt.a(Color.e, 1.5f);
            Modifier badgeSize = SizeKt.o(Modifier.Companion_2, 18.0f);
            // The badge is sized 18 and placed with BoxScopeInstance.align, so it is positioned
            // within the avatar box rather than laid out as a separate row child.
            Modifier align = BoxScopeInstance.a.align(badgeSize, Alignment.Companion.j);
            // The badge handler is also built from onAvatarClick, with tag 13, so the badge and
            // the avatar image draw on the same callback rather than on a separate one.
            boolean badgeClickChanged = composer.K(avatarClick);
            Object badgeClick = composer.g();
            if (badgeClickChanged || badgeClick == emptyMarker) {
                badgeClick = new ClickLambda(13, avatarClick);
                composer.E(badgeClick);
            }
            // The badge content is the shared ComposableSingletons$MineScreenKt.avatarBadgeContent
            // lambda, drawn on an AccentColor fill with a 1.5f white border.
            SurfaceKt.a(ClickableKt.d(null, false, align, (Function0) badgeClick, 15), roundedCornerShape3, com.beldatra.petsjicwu.ui.theme.ColorKt.AccentColor, 0L, 0.0f, 0.0f, whiteBorder, ComposableSingletons$MineScreenKt.avatarBadgeContent, composer, 14156160, 56);
            ComposeHelpers.addSpacer(composer, Modifier.Companion_2, 14.0f, composer);
            // A RowScopeInstance weight of 1.0f with fill true lets the text column take the row
            // space left over after the avatar box, the 14.0f spacer and the trailing button.
            Modifier weighted = RowScopeInstance.a.a(Modifier.Companion_2, 1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0);
            int columnHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.d(composer, weighted);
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
            Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, columnLocals, ComposeUiNode.Companion.e);
            ComposeHelpers.updateCompositeHash(columnHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, columnModifier, ComposeUiNode.Companion.d);
            Function0 nameClick = this.onNameClick;
            boolean nameClickChanged = composer.K(nameClick);
            Object onNameClicked = composer.g();
            if (nameClickChanged || onNameClicked == emptyMarker) {
                onNameClicked = new ClickLambda(14, nameClick);
                composer.E(onNameClicked);
            }
            // The click modifier wraps the whole inner row, so the nickname, the 5.0f spacer and
            // the edit icon share the single tag-14 handler.
            Modifier nameClickable = ClickableKt.d(null, false, Modifier.Companion_2, (Function0) onNameClicked, 15);
            RowMeasurePolicy nameRowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int nameRowHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap nameRowLocals = composer.z();
            Modifier nameRowModifier = ComposedModifierKt.d(composer, nameClickable);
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
            Updater.c(composer, nameRowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, nameRowLocals, ComposeUiNode.Companion.e);
            ComposeHelpers.updateCompositeHash(nameRowHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, nameRowModifier, ComposeUiNode.Companion.d);
            TextKt.b(this.nickname, null, ColorKt.d(4281869077L), TextUnitKt.c(17), FontWeight.i, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241578);
            SpacerKt.a(composer, SizeKt.t(Modifier.Companion_2, 5.0f));
            IconKt.b(EditKt.a(), "更改昵称", SizeKt.o(Modifier.Companion_2, 13.0f), ColorKt.d(4290554532L), composer, 3504, 0);
            composer.J();
            String chip = this.chipText;
            // Uses the same test as avatarUrl: "" or "null" yields no chip. The else branch only
            // opens a group with key 1731446918, which is closed by the shared composer.D() after
            // the if/else.
            boolean hasChip = chip.length() > 0 && !chip.equals("null");
            if (hasChip) {
                ComposeHelpers.startGroupWithSpacer(composer, 1765289308, Modifier.Companion_2, 3.0f, composer);
                RoundedCornerShape pill = RoundedCornerShapeKt.a(999.0f);
                long chipColor = ColorKt.d(4294440432L);
                Context context = this.context;
                // The | operator, not ||, means composer.l(context) and composer.K(chip) are both
                // called on every pass, even when the first is already true. ContextClickLambda is
                // rebuilt from context, 0 and chip only when either call reports true or the slot
                // holds emptyMarker.
                boolean chipChanged = composer.l(context) | composer.K(chip);
                Object chipClick = composer.g();
                if (chipChanged || chipClick == emptyMarker) {
                    chipClick = new ContextClickLambda(context, 0, chip);
                    composer.E(chipClick);
                }
                SurfaceKt.a(ClickableKt.d(null, false, Modifier.Companion_2, (Function0) chipClick, 15), pill, chipColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(114794450, new PetScreenContent(chip, 14), composer), composer, 12583296, 120);
            } else {
                composer.L(1731446918);
            }
            composer.D();
            String badge = this.badgeText;
            // When StringsKt.u(badge) is true, an empty group is opened and closed at once, using
            // key 1731446918, the same key as the no-chip branch. Otherwise
            // ComposeHelpers.startGroupWithSpacer opens a group with key 1767035755 and a 5.0f
            // spacer before the badge.
            if (StringsKt.u(badge)) {
                composer.L(1731446918);
                composer.D();
            } else {
                ComposeHelpers.startGroupWithSpacer(composer, 1767035755, Modifier.Companion_2, 5.0f, composer);
                RoundedCornerShape badgeShape = RoundedCornerShapeKt.a(999.0f);
                // active picks one of two fixed fill colors here and one of two border colors on
                // the next line. This Surface gets a null modifier and no click handler, unlike
                // the chip and the button.
                long badgeColor = ColorKt.d(active ? 4294964192L : 4294047985L);
                BorderStroke badgeBorder = BorderStrokeKt.a(ColorKt.d(active ? 4294956446L : 4291356361L), 0.8f);
                SurfaceKt.a(null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, badgeBorder, ComposableLambdaKt.b(-749491191, new BadgeChip(badge, 2, active), composer), composer, 12582912, 57);
                composer.D();
            }
            composer.J();
            SpacerKt.a(composer, SizeKt.t(Modifier.Companion_2, 10.0f));
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(999.0f);
            // The button colors follow active in the same way as the badge, with a 1.0f border
            // instead of 0.8f. ButtonLabel is also built with active.
            long buttonColor = ColorKt.d(active ? 4294963412L : 4293457385L);
            BorderStroke buttonBorder = BorderStrokeKt.a(ColorKt.d(active ? 4294954112L : 4289058471L), 1.0f);
            Function0 buttonClick = this.onButtonClick;
            boolean buttonClickChanged = composer.K(buttonClick);
            Object onButtonClicked = composer.g();
            if (buttonClickChanged || onButtonClicked == emptyMarker) {
                // Tag 15 on onButtonClick; this is the only handler built from that callback.
                onButtonClicked = new ClickLambda(15, buttonClick);
                composer.E(onButtonClicked);
            }
            SurfaceKt.a(ClickableKt.d(null, false, Modifier.Companion_2, (Function0) onButtonClicked, 15), buttonShape, buttonColor, 0L, 0.0f, 0.0f, buttonBorder, ComposableLambdaKt.b(1574135489, new ButtonLabel(active, 2), composer), composer, 12582912, 56);
            composer.J();
        } else {
            // Reached when the change check fails; composer.v() is then the sole call and none of
            // the layouts above are built.
            composer.v();
        }
        return Unit.a;
    }
}
