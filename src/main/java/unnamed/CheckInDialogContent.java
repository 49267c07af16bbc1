/*
 * Renders the daily check-in dialog as a single Compose call. An outer column on a rounded card
 * with a three-color gradient holds four children in order: a banner box with a close button, a
 * title and weekly-hint column, a list column and a footer column. The constructor captures every
 * input once, and invoke only reads them while it emits nodes. What the list shows depends on
 * loading and on whether checkInInfo is present, and the footer offers the sign-in button only
 * when checkInInfo exists. The three callbacks are handed to child composables and are never
 * called directly here.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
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
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.R;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.checkin.CheckInDialogKt;
import com.beldatra.petsjicwu.ui.checkin.ComposableSingletons$CheckInDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Serves as a composable body: Compose calls it with a Composer and an int of change flags, and it
 * returns Unit.
 */
public final class CheckInDialogContent implements Function2 {
    /**
     * Passed as the second bound, after 0, to the size call that shapes the whole card.
     */
    public final float maxHeight;
    /**
     * Height given to the banner box that holds the image and the close button.
     */
    public final float headerHeight;
    /**
     * Passed as the second bound, after 0, to the size call on the list column, under the scroll
     * modifier applied to that same column.
     */
    public final float listMaxHeight;
    /**
     * Handed to the close IconButton in the banner and not invoked anywhere in this class.
     */
    public final Function0 onDismiss;
    /**
     * May be null; null switches the list to the spinner or the error text and hides the sign-in
     * button.
     */
    public final ApiService.CheckInInfoData checkInInfo;
    /**
     * Matters only while checkInInfo is null: then true shows the spinner and false shows the
     * retry text.
     */
    public final boolean loading;
    /**
     * Attached as the click handler of the error text, so it is reachable only when checkInInfo is
     * null and loading is false.
     */
    public final Function0 onRetry;
    /**
     * Forwarded unchanged to SignInButton and unused when checkInInfo is null.
     */
    public final boolean signing;
    public final Function0 onSignIn;

    /**
     * Stores the arguments as given, with no checks; a null checkInInfo is allowed and is handled
     * in invoke.
     */
    public CheckInDialogContent(float maxHeight, float headerHeight, float listMaxHeight, Function0 onDismiss,
            ApiService.CheckInInfoData checkInInfo, boolean loading, Function0 onRetry, boolean signing,
            Function0 onSignIn) {
        this.maxHeight = maxHeight;
        this.headerHeight = headerHeight;
        this.listMaxHeight = listMaxHeight;
        this.onDismiss = onDismiss;
        this.checkInInfo = checkInInfo;
        this.loading = loading;
        this.onRetry = onRetry;
        this.signing = signing;
        this.onSignIn = onSignIn;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        String[] weekdayLabels = CheckInDialogKt.weekdayLabels;
        // composer.C receives bit 0 of changed and whether its low two bits differ from 2. For
        // example, changed 3 passes 1 and true, and changed 2 passes 0 and false. When it returns
        // false, the else branch runs only composer.v and builds no content.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = ClipKt.a(SizeKt.i(SizeKt.e(companion, 1.0F), 0.0F, this.maxHeight, 1),
                    RoundedCornerShapeKt.a(28.0F));
            Brush.Companion brushCompanion = Brush.Companion;
            Color[] colors = new Color[3];
            long firstColor = ColorKt.d(4294965744L);
            colors[0] = new Color(firstColor);
            long secondColor = ColorKt.d(4294963932L);
            colors[1] = new Color(secondColor);
            long thirdColor = ColorKt.d(4294966261L);
            colors[2] = new Color(thirdColor);
            // The three colors, in array order, become the brush for the background drawn over the
            // clipped card modifier.
            Modifier gradientModifier = BackgroundKt.a(cardModifier,
                    Brush.Companion.d(brushCompanion, CollectionsKt.H(colors)), null, 6);
            BiasAlignment.Horizontal outerAlignment = Alignment.Companion.n;
            Arrangement.Vertical verticalArrangement = Arrangement.c;
            // The outer column uses outerAlignment; the header, list and footer columns reuse the
            // same verticalArrangement with innerAlignment instead.
            ColumnMeasurePolicy outerPolicy = ColumnKt.a(verticalArrangement, outerAlignment, composer, 0);
            // Each node below repeats one sequence: read the key hash and locals, build the
            // modifier, open the node, then set the measure policy, locals, key hash and modifier.
            int outerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap outerLocals = composer.z();
            Modifier outerModifier = ComposedModifierKt.d(composer, gradientModifier);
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
            // These setters are fetched once and reused for all five nodes, so the banner, header,
            // list and footer set their properties through the same function objects as the outer
            // column.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, outerLocals, setLocals);
            // The outer node sets its key hash with Updater.a and Updater.b directly, while the
            // four inner nodes route the same two steps through
            // ComposeOutlines.updateCompositeKeyHash.
            Integer boxedKeyHash = outerKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxedKeyHash, setKeyHash);
            Function1 reuseCheck = ComposeUiNode.Companion.h;
            Updater.b(composer, reuseCheck);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, outerModifier, setModifier);

            // Banner with the close button in the corner
            Modifier bannerSize = SizeKt.g(SizeKt.e(companion, 1.0F), this.headerHeight);
            MeasurePolicy bannerPolicy = BoxKt.d(Alignment.Companion.b, false);
            int bannerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap bannerLocals = composer.z();
            Modifier bannerModifier = ComposedModifierKt.d(composer, bannerSize);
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
            Updater.c(composer, bannerPolicy, setMeasurePolicy);
            Updater.c(composer, bannerLocals, setLocals);
            ComposeOutlines.updateCompositeKeyHash(bannerKeyHash, composer, setKeyHash, composer, reuseCheck);
            Updater.c(composer, bannerModifier, setModifier);
            // The splash_banner image is declared first in the box, so the close button declared
            // after it is drawn on top of it.
            Painter painter = PainterResources_androidKt.a(R.drawable.splash_banner, 0, composer);
            FillElement fillMaxSize = SizeKt.c;
            int imageFlags = Painter.$stable | 0x6db0;
            ImageKt.a(painter, null, fillMaxSize, Alignment.Companion.f, ContentScale.Companion.b, 0.0F, composer,
                    imageFlags, 96);
            BiasAlignment closeAlignment = Alignment.Companion.d;
            Modifier closeButtonSize = SizeKt.o(
                    PaddingKt.f(BoxScopeInstance.INSTANCE.align(companion, closeAlignment), 6.0F), 32.0F);
            Modifier closeButtonModifier = BackgroundKt.b(closeButtonSize, Color.c(Color.e, 0.82F),
                    RoundedCornerShapeKt.a);
            // onDismiss goes straight to the icon button, whose content is the shared closeIcon
            // lambda.
            IconButtonKt.a(this.onDismiss, closeButtonModifier, false, null, null,
                    ComposableSingletons$CheckInDialogKt.closeIcon, composer, 1572864, 60);
            // Pairs with the banner node opened above, so the header column that follows becomes
            // the outer column's next child rather than a child of the banner.
            composer.J();

            // Title and weekly hint
            Modifier headerModifier = PaddingKt.j(PaddingKt.h(SizeKt.e(companion, 1.0F), 16.0F, 0.0F, 2), 0.0F,
                    10.0F, 0.0F, 6.0F, 5);
            BiasAlignment.Horizontal innerAlignment = Alignment.Companion.o;
            ColumnMeasurePolicy headerPolicy = ColumnKt.a(verticalArrangement, innerAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap headerLocals = composer.z();
            Modifier headerNodeModifier = ComposedModifierKt.d(composer, headerModifier);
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
            Updater.c(composer, headerPolicy, setMeasurePolicy);
            Updater.c(composer, headerLocals, setLocals);
            ComposeOutlines.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, reuseCheck);
            Updater.c(composer, headerNodeModifier, setModifier);
            long titleSize = TextUnitKt.c(18);
            FontWeight titleWeight = FontWeight.h;
            // The title is fixed text at size 18 with titleWeight, in CheckInDialogKt.titleColor.
            TextKt.b("每日签到", null, CheckInDialogKt.titleColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 1597830, 0, 262058);
            SpacerKt.a(composer, SizeKt.g(companion, 2.0F));
            ApiService.CheckInInfoData info = this.checkInInfo;
            // checkInInfo is read once into info and reused by the list and footer sections, so
            // all three sections see the same object.
            String weekHint = info != null ? info.getWeekHint() : null;
            // Falls back to the fixed default hint when info is null, when weekHint is null, or
            // when StringsKt.u returns true for it; otherwise the hint from info is shown as
            // given.
            String str = (weekHint == null || StringsKt.u(weekHint)) ? "连续签到 7 天，周日送更丰富奖励" : weekHint;
            long hintSize = TextUnitKt.c(12);
            // hintColor is kept in a local because the error text in the list section reuses it.
            long hintColor = CheckInDialogKt.hintColor;
            TextKt.b(str, null, hintColor, hintSize, null, 0L, null, ComposeOutlines.textAlign(TextAlign.Companion, 3),
                    0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
            // Pairs with the header column, so the list column is the outer column's third child.
            composer.J();

            // Scrollable list: loading indicator, error text or the day grid
            Modifier listModifier = PaddingKt.h(ScrollKt.c(SizeKt.i(SizeKt.e(companion, 1.0F), 0.0F,
                    this.listMaxHeight, 1), ScrollKt.a(0, 0, 1, composer), false, 14), 16.0F, 0.0F, 2);
            ColumnMeasurePolicy listPolicy = ColumnKt.a(verticalArrangement, innerAlignment, composer, 48);
            int listKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap listLocals = composer.z();
            Modifier listNodeModifier = ComposedModifierKt.d(composer, listModifier);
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
            Updater.c(composer, listPolicy, setMeasurePolicy);
            Updater.c(composer, listLocals, setLocals);
            ComposeOutlines.updateCompositeKeyHash(listKeyHash, composer, setKeyHash, composer, reuseCheck);
            Updater.c(composer, listNodeModifier, setModifier);
            // A 6 spacer leads the list and a 4 spacer ends it, whichever branch runs between
            // them.
            SpacerKt.a(composer, SizeKt.g(companion, 6.0F));
            // Three cases are checked in order. Loading with no info shows a spinner of size 28.
            // No info while not loading shows tappable error text. Any non-null info shows the day
            // grid, even while loading is still true, so earlier days stay visible during loading.
            if (this.loading && info == null) {
                // Each branch passes its own key to composer.L and ends with composer.D, so every
                // path through the list keeps these calls paired.
                composer.L(-14324752);
                ProgressIndicatorKt.a(SizeKt.o(PaddingKt.h(companion, 0.0F, 20.0F, 1), 28.0F),
                        com.beldatra.petsjicwu.ui.theme.ColorKt.accentColor, 2.5F, 0L, 0, 0.0F, composer, 438, 56);
                composer.D();
            } else if (info == null) {
                composer.L(-13920543);
                long errorSize = TextUnitKt.c(13);
                TextKt.b("签到信息加载失败，点击重试",
                        PaddingKt.h(ClickableKt.d(null, false, companion, this.onRetry, 15), 0.0F, 16.0F, 1),
                        hintColor, errorSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                        262120);
                composer.D();
            } else {
                composer.L(-13495130);
                List<ApiService.CheckInDay> days = info.getDays();
                // A null days list is replaced by the empty list, so CheckInDaysGrid never
                // receives null from here; getSundayBonusType is passed on as returned.
                if (days == null) {
                    days = (List) EmptyList.INSTANCE;
                }
                CheckInDialogKt.CheckInDaysGrid(days, info.getSundayBonusType(), composer, 0);
                composer.D();
            }
            SpacerKt.a(composer, SizeKt.g(companion, 4.0F));
            composer.J();

            // Footer with the sign-in button and the reward note
            Modifier footerModifier = PaddingKt.j(PaddingKt.h(BackgroundKt.b(SizeKt.e(companion, 1.0F),
                    ColorKt.d(4294965486L), RectangleShapeKt.a), 16.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 14.0F, 5);
            ColumnMeasurePolicy footerPolicy = ColumnKt.a(verticalArrangement, innerAlignment, composer, 48);
            int footerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap footerLocals = composer.z();
            Modifier footerNodeModifier = ComposedModifierKt.d(composer, footerModifier);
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
            Updater.c(composer, footerPolicy, setMeasurePolicy);
            Updater.c(composer, footerLocals, setLocals);
            ComposeOutlines.updateCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer, reuseCheck);
            Updater.c(composer, footerNodeModifier, setModifier);
            // Both branches call composer.L with distinct keys and share the single composer.D
            // after them; the no-info branch emits nothing, so the footer then holds only the
            // note.
            if (info != null) {
                composer.L(-21782077);
                // SignInButton receives canSignToday, todaySigned and signing together with
                // onSignIn, and the 8 spacer is added only when the button is.
                CheckInDialogKt.SignInButton(info.getCanSignToday(), info.getTodaySigned(), this.signing,
                        this.onSignIn, composer, 0);
                SpacerKt.a(composer, SizeKt.g(companion, 8.0F));
            } else {
                composer.L(-54087859);
            }
            composer.D();
            long noteSize = TextUnitKt.c(11);
            // The reward note is always shown, with the same alignment value 3 as the weekly hint.
            TextKt.b("连续签满 7 天，周日送口粮、洗澡券和治疗卡", null, ColorKt.d(4289759592L), noteSize, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24966, 0, 261098);
            composer.J();
            // Pairs with the outer column opened at the start, after the footer has been closed.
            composer.J();
        } else {
            composer.v();
        }
        // Unit is returned on both paths, as the Function2 contract needs a result.
        return Unit.INSTANCE;
    }
}
