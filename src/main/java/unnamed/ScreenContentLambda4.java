/*
 * Puts thirty pieces of screen UI behind one Function2, so any of them can be handed around as a
 * composable body. The caseId given at construction picks the branch that invoke runs, and onClick
 * goes to that branch. Most branches call one screen-level function, such as
 * HomeScreenKt.HomeTopSection, with onClick and a fixed flags value. Others pass onClick, along
 * with a lambda taken from a ComposableSingletons class, to IconButtonKt or ButtonKt. Top-bar
 * branches instead build nested content from another instance of this class, or from
 * ActionSoundTrimBackAction, carrying the same onClick. Cases 0 and 10 build layout nodes inline
 * against the composer.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.automirrored.filled.ChatKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.feed.ComposableSingletons$FeedScreenKt;
import com.beldatra.petsjicwu.ui.feed.ComposableSingletons$FeedSelectScreenKt;
import com.beldatra.petsjicwu.ui.guide.GuideScreenKt;
import com.beldatra.petsjicwu.ui.home.ComposableSingletons$NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.market.ComposableSingletons$MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$AboutScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$AssetBillScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$CreatorCenterScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$InviteRewardsScreenKt;
import com.beldatra.petsjicwu.ui.mine.CreatorCenterScreenKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.InviteRewardsScreenKt;
import com.beldatra.petsjicwu.ui.mine.MineScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * Fixed at construction, so an instance always runs the same branch. Values 0 to 28 each have
     * their own case, and any other value, negatives included, falls to the default branch.
     */
    public final int caseId;
    /**
     * Handed on by every branch, either directly or inside a nested lambda built from it. The
     * caller's action therefore reaches whatever element that branch passes it to.
     */
    public final Function0 onClick;

    // The first argument is ignored; the second selects the case.
    public ScreenContentLambda4(int unused, int caseId, Function0 onClick) {
        this.caseId = caseId;
        this.onClick = onClick;
    }

    /**
     * Copies the fields into locals once, then dispatches on caseId. Each branch casts its own
     * arguments. A rawComposer that is not a Composer, or a rawChanged that is not an Integer,
     * throws ClassCastException. A null rawChanged throws NullPointerException, on unboxing or on
     * getClass().
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int caseId = this.caseId;
        // horizontalArrangement and verticalAlignment are only used by the row layouts in cases 0
        // and 10.
        Arrangement.Horizontal horizontalArrangement = Arrangement.a;
        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
        // extraFlag is never reassigned. So every "(changed & 3) != 2 ? true : extraFlag" below
        // reduces to plain (changed & 3) != 2, the same test the other cases write directly.
        boolean extraFlag = false;
        Function0 onClick = this.onClick;
        Unit unit = Unit.a;
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    // The first argument is bit 0 of changed. The second is false only when the
                    // low two bits equal 2. For example, changed = 6 (binary 110) gives 6 & 3 = 2
                    // and so false, while changed = 7 gives 3 and so true. When C returns false,
                    // only composer.v() runs and the layout below is not built.
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion_2;
                        // The chain is built inside out: SizeKt.e with 1.0F on the companion, then
                        // WindowInsetsPadding_androidKt.c, then PaddingKt.g with 4 and 8. The
                        // result reaches the node only through contentModifier.
                        Modifier paddedModifier = PaddingKt.g(WindowInsetsPadding_androidKt.c(SizeKt.e(companion, 1.0F)),
                                4.0F, 8.0F);
                        Alignment.Companion_2.getClass();
                        RowMeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                        // Long.hashCode folds the composer's long into an int as upper 32 bits XOR
                        // lower 32 bits. For example, 4294967298 (upper 1, lower 2) gives 3. The
                        // result is handed to the node through ComposeUiNode.Companion.g.
                        int keyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap localMap = composer.z();
                        // Derived from paddedModifier with the current composer before the node is
                        // started. It is installed last, through ComposeUiNode.Companion.d.
                        Modifier contentModifier = ComposedModifierKt.d(composer, paddedModifier);
                        ComposeUiNode.Companion_2.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.b;
                        // If composer.t() returns null, ComposablesKt.b() is called, and then
                        // throw null raises a NullPointerException. So the node set-up below only
                        // runs when t() is non-null.
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        // composer.m() chooses between passing nodeConstructor to u() and calling
                        // A(). Only the u() path uses the constructor taken from
                        // ComposeUiNode.Companion.b.
                        if (composer.m()) {
                            composer.u(nodeConstructor);
                        } else {
                            composer.A();
                        }
                        // The measure policy, local map, key hash and contentModifier each go to
                        // the node through the matching ComposeUiNode.Companion function, with
                        // Updater.b taking only h. Case 10 repeats this order for both of its
                        // nodes.
                        Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, contentModifier, ComposeUiNode.Companion.d);
                        // First child of the row. this.onClick goes in with aboutLambda4 as the
                        // inner content. The null, false and trailing-int arguments are identical
                        // in every IconButtonKt.a call in this class.
                        IconButtonKt.a(this.onClick, null, false, null, null, ComposableSingletons$AboutScreenKt.aboutLambda4,
                                composer, 1572864, 62);
                        // The title is looked up by resource id through the composer, not held in
                        // code, unlike the literal label in case 10.
                        String title = StringResources_androidKt.a(2131820574, composer);
                        // Size 20 comes from TextUnitKt.c with an int. Case 10 builds its size
                        // from the double 12.5 through TextUnitKt.b instead.
                        long titleSize = TextUnitKt.c(20);
                        FontWeight.Companion.getClass();
                        FontWeight fontWeight = FontWeight.h;
                        long textColor = ColorKt.TitleTextColor;
                        // The text gets a modifier from RowScopeInstance.a.a with 1.0F and true,
                        // and an alignment from ComposeHelpers.textAlign with 3.
                        TextKt.b(title, RowScopeInstance.a.a(companion, 1.0F, true), textColor, titleSize, fontWeight, 0L, null,
                                ComposeHelpers.textAlign(TextAlign.Companion, 3), 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261032);
                        // Last child of the row, sized with 48.0F, the final element before
                        // composer.J().
                        SpacerKt.a(composer, SizeKt.t(companion, 48.0F));
                        // Reached only on the path where C returned true; the else path calls v()
                        // instead.
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    // Same test as case 0, but the body is a single IconButtonKt.a call with the
                    // AssetBill lambda and no surrounding layout.
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        IconButtonKt.a(this.onClick, null, false, null, null, ComposableSingletons$AssetBillScreenKt.assetBillLambda1,
                                composer, 1572864, 62);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // The incoming flags are only type-checked. CreatorCenterContent receives
                    // RecomposeScopeImplKt.a(1) as its flags, so whatever the caller put in
                    // rawChanged never reaches it.
                    CreatorCenterScreenKt.CreatorCenterContent(onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        // The nested content is case 5 of this class with the same onClick, so the
                        // click ends up in the IconButtonKt.a call there. The int given to
                        // ComposableLambdaKt.b is a constant that differs in each of the five
                        // top-bar cases (3, 11, 14, 21, 26).
                        ComposableLambdaImpl topBarContent = ComposableLambdaKt.b(1648030436, new ScreenContentLambda4(5, onClick), composer);
                        float topBarHeight = TopAppBarDefaults.a;
                        Color.Companion.getClass();
                        // In every top-bar case, the TopAppBarDefaults function matches the
                        // AppBarKt call: c with c in cases 3, 21 and 26, and a with a in cases 11
                        // and 14.
                        TopAppBarColors topBarColors = TopAppBarDefaults.c(Color.e, composer);
                        // The title lambda comes first and the nested topBarContent third. All
                        // five top-bar cases pass the same null, zero and trailing-int arguments.
                        AppBarKt.c(ComposableSingletons$CreatorCenterScreenKt.creatorCenterLambda0, null, topBarContent, null, 0.0F, null, topBarColors,
                                composer, 390, 186);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // The delegating cases each pass a fixed flags value instead of the caller's.
                    // It is RecomposeScopeImplKt.a(1) in cases 2, 6, 15 to 20 and 25, and a(7) in
                    // cases 4, 7, 8, 9 and 22.
                    CreatorCenterScreenKt.CreatorCenterFooter(onClick, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        // Reached as the nested top-bar content built by case 3; it can also be
                        // constructed directly with caseId 5.
                        IconButtonKt.a(this.onClick, null, false, null, null, ComposableSingletons$CreatorCenterScreenKt.creatorCenterLambda1,
                                composer, 1572864, 62);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    CreatorCenterScreenKt.CreatorCenterHeader(onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // Cases 7, 8 and 9 each hand onClick to a different CustomPetScreenKt
                    // function, so one click handler can be wired to any of the three.
                    CustomPetScreenKt.TipsFooter(onClick, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    CustomPetScreenKt.ActionCard(onClick, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    CustomPetScreenKt.PetScreenContent(onClick, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    int petListVisibleCount = CustomPetScreenKt.PetListVisibleCount;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion_2;
                        // Unlike case 0, the chain uses WindowInsetsPadding_androidKt.b with
                        // padding 16 and 12. The children are then laid out through ColumnKt.a
                        // with Arrangement.c and Alignment.Companion.o.
                        Modifier paddedModifier = PaddingKt.g(WindowInsetsPadding_androidKt.b(SizeKt.e(companion, 1.0F)),
                                16.0F, 12.0F);
                        Alignment.Companion_2.getClass();
                        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap localMap = composer.z();
                        Modifier contentModifier = ComposedModifierKt.d(composer, paddedModifier);
                        ComposeUiNode.Companion_2.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.b;
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(nodeConstructor);
                        } else {
                            composer.A();
                        }
                        // The setter functions are kept in locals because the inner row below
                        // reuses all four of them for its own node.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, boxedKeyHash, setCompositeKeyHash);
                        Function1 reuseNode = ComposeUiNode.Companion.h;
                        Updater.b(composer, reuseNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, contentModifier, setModifier);
                        // Built inside out: the companion goes through ClipKt.a with
                        // RoundedCornerShapeKt.a(999.0F), then BackgroundKt.b with the colour from
                        // ColorKt.d(4294964192L) and RectangleShapeKt.a, then PaddingKt.g with 14
                        // and 5.
                        Modifier badgeModifier = PaddingKt.g(BackgroundKt.b(ClipKt.a(companion,
                                RoundedCornerShapeKt.a(999.0F)), androidx.compose.ui.graphics.ColorKt.d(4294964192L),
                                RectangleShapeKt.a), 14.0F, 5.0F);
                        // The inner row repeats the column's set-up sequence on badgeModifier,
                        // with its own policy, hash and local map but the same nodeConstructor and
                        // setter locals.
                        RowMeasurePolicy badgeRowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                        int badgeKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap badgeLocalMap = composer.z();
                        Modifier badgeContentModifier = ComposedModifierKt.d(composer, badgeModifier);
                        // Same null check on composer.t() as for the outer column: a null leads to
                        // ComposablesKt.b() and then a NullPointerException.
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(nodeConstructor);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, badgeRowPolicy, setMeasurePolicy);
                        Updater.c(composer, badgeLocalMap, setLocalMap);
                        // Takes the place of the Updater.a and Updater.b pair used for the outer
                        // column, receiving badgeKeyHash with setCompositeKeyHash and reuseNode.
                        // The composer is passed twice.
                        ComposeHelpers.updateNodeProperties(badgeKeyHash, composer, setCompositeKeyHash, composer, reuseNode);
                        Updater.c(composer, badgeContentModifier, setModifier);
                        // iconColor is reused for the text below, so icon and label always share
                        // ColorKt.BadgeContentColor.
                        ImageVector chatIcon = ChatKt.a();
                        long iconColor = ColorKt.BadgeContentColor;
                        IconKt.b(chatIcon, null, SizeKt.o(companion, 15.0F), iconColor, composer, 432, 0);
                        SpacerKt.a(composer, SizeKt.t(companion, 6.0F));
                        // A fractional size, built from 12.5 with TextUnitKt.b rather than the
                        // int-based TextUnitKt.c used in case 0.
                        long fontSize = TextUnitKt.b(12.5);
                        FontWeight.Companion.getClass();
                        // The label is a fixed literal held in code, not read by resource id as in
                        // case 0.
                        TextKt.b("\u5ba2\u670d\u5fae\u4fe1\u53f7: sample_helpdesk\uff08\u6dfb\u52a0\u5206\u914d\u4e13\u5c5e\u6280\u672f\u914d\u5408\uff09",
                                null, iconColor, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446,
                                0, 262058);
                        // Runs between the text and the clickable element, with 10.0F as its size
                        // and the composer passed twice.
                        ComposeHelpers.addSpacer(composer, companion, 10.0F, composer);
                        // onClick reaches case 10 only here, through ClickableKt.d on a modifier
                        // sized with SizeKt.e(1.0F) and SizeKt.g(48.0F).
                        Modifier buttonModifier = ClickableKt.d(null, false, SizeKt.g(SizeKt.e(companion, 1.0F), 48.0F), onClick,
                                15);
                        RoundedCornerShape shape = RoundedCornerShapeKt.a(24.0F);
                        Color.Companion.getClass();
                        // The surface gets buttonModifier, a RoundedCornerShapeKt.a(24.0F) shape,
                        // Color.h, and customPetLambda39 as its content.
                        SurfaceKt.a(buttonModifier, shape, Color.h, 0L, 0.0F, 0.0F, null,
                                ComposableSingletons$CustomPetScreenKt.customPetLambda39, composer, 12583296, 120);
                        // Only one J() follows, even though the column and the inner row each
                        // called r() above.
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        // The nested content is case 12 with the same onClick, so the feed
                        // screen's IconButtonKt.a call receives the click.
                        ComposableLambdaImpl topBarContent = ComposableLambdaKt.b(-1411998282, new ScreenContentLambda4(12, onClick), composer);
                        float topBarHeight = TopAppBarDefaults.a;
                        Color.Companion.getClass();
                        TopAppBarColors topBarColors = TopAppBarDefaults.a(Color.h, composer);
                        AppBarKt.a(ComposableSingletons$FeedScreenKt.feedLambda0, null, topBarContent, null, 0.0F, null, topBarColors, composer,
                                390, 186);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : extraFlag)) {
                        OpaqueKey key = ComposerKt.a;
                        // Reached as the nested content built by case 11, with feedLambda1 inside.
                        IconButtonKt.a(this.onClick, null, false, null, null, ComposableSingletons$FeedScreenKt.feedLambda1, composer,
                                1572864, 62);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : extraFlag)) {
                        OpaqueKey key = ComposerKt.a;
                        // Reached as the nested content built by case 14, with feedSelectLambda1
                        // inside.
                        IconButtonKt.a(this.onClick, null, false, null, null, ComposableSingletons$FeedSelectScreenKt.feedSelectLambda1,
                                composer, 1572864, 62);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : extraFlag)) {
                        OpaqueKey key = ComposerKt.a;
                        // Nests case 13, not case 15. The nested case is chosen by the literal
                        // here and does not follow the numbering.
                        ComposableLambdaImpl topBarContent = ComposableLambdaKt.b(1730598819, new ScreenContentLambda4(13, onClick), composer);
                        float topBarHeight = TopAppBarDefaults.a;
                        Color.Companion.getClass();
                        TopAppBarColors topBarColors = TopAppBarDefaults.a(Color.e, composer);
                        AppBarKt.a(ComposableSingletons$FeedSelectScreenKt.feedSelectLambda0, null, topBarContent, null, 0.0F, null, topBarColors,
                                composer, 390, 186);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // The flags passed are fixed by a(1), so the caller's rawChanged is not
                    // forwarded to PermissionsPageContent.
                    GuideScreenKt.PermissionsPageContent(onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // Cases 16 to 20 each hand onClick to a different HomeScreenKt section, all
                    // with the same a(1) flags.
                    HomeScreenKt.HomeTopSection(onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    HomeScreenKt.HomeBottomSection(onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    HomeScreenKt.HomeMenuSection(onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    HomeScreenKt.HomeCardSection(onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    HomeScreenKt.HomeEmptySection(onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : extraFlag)) {
                        OpaqueKey key = ComposerKt.a;
                        // Nests case 23, not 22, so the click reaches the IconButtonKt.a call with
                        // inviteRewardsLambda1.
                        ComposableLambdaImpl topBarContent = ComposableLambdaKt.b(1116136228, new ScreenContentLambda4(23, onClick), composer);
                        float topBarHeight = TopAppBarDefaults.a;
                        Color.Companion.getClass();
                        TopAppBarColors topBarColors = TopAppBarDefaults.c(Color.e, composer);
                        AppBarKt.c(ComposableSingletons$InviteRewardsScreenKt.inviteRewardsLambda0, null, topBarContent, null, 0.0F, null, topBarColors,
                                composer, 390, 186);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // Passes onClick to the whole InviteRewardsScreen function, with a(7) flags
                    // rather than a(1).
                    InviteRewardsScreenKt.InviteRewardsScreen(onClick, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : extraFlag)) {
                        OpaqueKey key = ComposerKt.a;
                        // Reached as the nested content built by case 21.
                        IconButtonKt.a(this.onClick, null, false, null, null, ComposableSingletons$InviteRewardsScreenKt.inviteRewardsLambda1,
                                composer, 1572864, 62);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    Set consumableTypes = MarketScreenKt.consumableTypes;
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : extraFlag)) {
                        OpaqueKey key = ComposerKt.a;
                        // Uses ButtonKt.d instead of IconButtonKt.a, with six slots between
                        // onClick and the content lambda and trailing ints 805306368 and 510.
                        // Cases 27, 28 and default use the same argument shape.
                        ButtonKt.d(this.onClick, null, false, null, null, null, ComposableSingletons$MarketScreenKt.marketButtonLambda,
                                composer, 805306368, 510);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // Fixed a(1) flags; onClick goes straight to VipBannerCard.
                    MineScreenKt.VipBannerCard(onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    int defaultFlags = NotificationPetSettingsScreenKt.defaultFlags;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        // The only top-bar case whose nested content is not this class:
                        // ActionSoundTrimBackAction(0, onClick) carries the click.
                        ComposableLambdaImpl topBarContent = ComposableLambdaKt.b(-617963883, new ActionSoundTrimBackAction(0, onClick), composer);
                        float topBarHeight = TopAppBarDefaults.a;
                        // Uses the named ColorKt.TopBarColor rather than a Color.Companion
                        // constant.
                        TopAppBarColors topBarColors = TopAppBarDefaults.c(ColorKt.TopBarColor, composer);
                        AppBarKt.c(ComposableSingletons$NotificationPetSettingsScreenKt.notificationLambda0, null, topBarContent, null, 0.0F, null,
                                topBarColors, composer, 390, 186);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    int defaultFlags = NotificationPetSettingsScreenKt.defaultFlags;
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : extraFlag)) {
                        OpaqueKey key = ComposerKt.a;
                        // Shows notificationLambda1; case 28 and default differ only in the lambda
                        // they pass.
                        ButtonKt.d(this.onClick, null, false, null, null, null,
                                ComposableSingletons$NotificationPetSettingsScreenKt.notificationLambda1, composer, 805306368, 510);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    int defaultFlags = NotificationPetSettingsScreenKt.defaultFlags;
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : extraFlag)) {
                        OpaqueKey key = ComposerKt.a;
                        // Shows notificationLambda2.
                        ButtonKt.d(this.onClick, null, false, null, null, null,
                                ComposableSingletons$NotificationPetSettingsScreenKt.notificationLambda2, composer, 805306368, 510);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    int defaultFlags = NotificationPetSettingsScreenKt.defaultFlags;
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : extraFlag)) {
                        OpaqueKey key = ComposerKt.a;
                        // Any caseId outside 0 to 28 lands here and shows the notificationLambda3
                        // button.
                        ButtonKt.d(this.onClick, null, false, null, null, null,
                                ComposableSingletons$NotificationPetSettingsScreenKt.notificationLambda3, composer, 805306368, 510);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
        }
    }

    /**
     * The nested instances built in cases 3, 11, 14 and 21 use this constructor. It stores both
     * values just as the three-argument constructor does, minus that constructor's ignored first
     * value.
     */
    public ScreenContentLambda4(int caseId, Function0 onClick) {
        this.caseId = caseId;
        this.onClick = onClick;
    }
}
