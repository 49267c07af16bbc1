/*
 * Draws one of six Compose UI fragments, chosen by the variant field: an about menu, a
 * context-menu item, a four-tab navigation bar, an invite-sharing sheet, an install button and a
 * profile header. Each constructor fixes variant and fills five untyped slots, and invoke casts
 * those slots back to the types its branch expects, so what a slot means depends on the variant.
 * invoke receives a scope or unused argument, the Composer and a boxed change mask. Each branch
 * either builds its content or, when the composer's C test fails, calls v() instead. Click
 * handlers come from $composer.g() and are replaced, through $composer.E, only when their inputs
 * change or g() returned the empty marker.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.material.icons.filled.MoreHorizKt;
import androidx.compose.material.icons.filled.PersonRemoveKt;
import androidx.compose.material.icons.filled.PhotoCameraKt;
import androidx.compose.material.icons.filled.ShieldKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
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
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.home.ComposableSingletons$HomeScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.mine.AboutScreenKt;
import com.beldatra.petsjicwu.ui.mine.AccountDeletionViewModel;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$InviteShareBottomSheetKt;
import com.beldatra.petsjicwu.ui.mine.InviteShareBottomSheetKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Implements Function3 so that one class can serve as a composable content lambda for several
 * screens. invoke's three arguments are a scope or placeholder, the Composer and the change mask,
 * and every branch returns Unit.INSTANCE.
 */
public final class ScreenContentLambda5 implements Function3 {
    /**
     * Selects the branch in invoke: 0 about menu, 1 context-menu item, 2 navigation bar, 3 invite
     * sheet, 4 install button. Any other value, including the 5 set by the five-String
     * constructor, takes the default profile-header branch.
     */
    public final int variant;
    /**
     * Untyped slots shared by all variants. Their types are fixed only by the constructor used and
     * are recovered by casts in invoke, so a slot that holds a non-null value of another type than
     * its branch expects fails with ClassCastException during composition.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the profile-header variant. The five strings become the avatar URL, the name, the
     * badge text, the subtitle and the optional meta tag. iconUrl and meta must not be null,
     * because the default branch calls length() on both.
     */
    public ScreenContentLambda5(String iconUrl, String name, String petMeta, String subTitle, String meta) {
        this.variant = 5;
        this.first = iconUrl;
        this.second = name;
        this.third = petMeta;
        this.fourth = subTitle;
        this.fifth = meta;
    }

    /**
     * Switches on variant once. The locals below copy the fields so each branch can cast only the
     * ones it uses.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // emptyValue (Composer.Companion.b) is the sentinel compared with each $composer.g()
        // result. Together with the changed flags, it forces a new click action to be built.
        Object emptyValue = Composer.Companion.b;
        Arrangement.Vertical columnArrangement = Arrangement.c;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // No case falls through, because each case returns unit. The default label catches every
        // variant outside 0 to 4.
        switch (variant) {
            case 0: {
                // Variant 0 slots: first and second are the two menu callbacks, third and fourth
                // are MutableState values, and fifth is the AccountDeletionViewModel. This matches
                // the constructor that takes two MutableState arguments.
                Function0 onAgreementClick = (Function0) first;
                Function0 onPrivacyClick = (Function0) second;
                MutableState firstState = (MutableState) third;
                AccountDeletionViewModel viewModel = (AccountDeletionViewModel) fifth;
                MutableState secondState = (MutableState) fourth;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // Content is built only when C returns true for the low bit of $changed together
                // with the test that ($changed & 0x11) is not 16. For example, $changed = 16 gives
                // 0x10 & 0x11 = 16, so the test is false and the else branch calls v() instead of
                // building the menu.
                if ($composer.C($changed & 1, ($changed & 0x11) != 16)) {
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier padding = PaddingKt.h(companion, 0.0F, 4.0F, 1);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.n, $composer, 0);
                    int hashCode = Long.hashCode($composer.x());
                    PersistentCompositionLocalMap localMap = $composer.z();
                    Modifier composedModifier = ComposedModifierKt.d($composer, padding);
                    Function0 factory = ComposeUiNode.Companion.b;
                    // When t() is null, ComposablesKt.b() runs and then throw null raises a
                    // NullPointerException. The node sequence below therefore runs only with a
                    // non-null t().
                    if ($composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    $composer.r();
                    // m() chooses between u(factory) and A(). The Updater calls after the if run
                    // on both paths and pass the column policy, local map, hash code and composed
                    // modifier to the node setters, in that order.
                    if ($composer.m()) {
                        $composer.u(factory);
                    } else {
                        $composer.A();
                    }
                    Updater.c($composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c($composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a($composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b($composer, ComposeUiNode.Companion.h);
                    Updater.c($composer, composedModifier, ComposeUiNode.Companion.d);
                    // Icons are built on first use and cached in their holder fields.
                    ImageVector descriptionIcon = DescriptionKt.a;
                    // Path coordinates are in the 24 by 24 viewport given to the Builder. The
                    // finished vector goes into DescriptionKt.a, where any other reader of that
                    // field sees the same instance.
                    if (descriptionIcon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Description", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, false, 96);
                        long fillColor = Color.b;
                        SolidColor color = new SolidColor(fillColor);
                        PathBuilder pathBuilder = PathHelpers.startPathWithLine(StrokeJoin.Companion, 14.0F, 2.0F, 6.0F, 2.0F);
                        pathBuilder.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        pathBuilder.g(4.0F, 20.0F);
                        pathBuilder.d(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                        pathBuilder.g(18.0F, 22.0F);
                        pathBuilder.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.g(20.0F, 8.0F);
                        pathBuilder.h(-6.0F, -6.0F);
                        pathBuilder.b();
                        pathBuilder.i(16.0F, 18.0F);
                        pathBuilder.g(8.0F, 18.0F);
                        pathBuilder.n(-2.0F);
                        pathBuilder.f(8.0F);
                        pathBuilder.n(2.0F);
                        pathBuilder.b();
                        pathBuilder.i(16.0F, 14.0F);
                        pathBuilder.g(8.0F, 14.0F);
                        pathBuilder.n(-2.0F);
                        pathBuilder.f(8.0F);
                        pathBuilder.n(2.0F);
                        pathBuilder.b();
                        pathBuilder.i(13.0F, 9.0F);
                        pathBuilder.g(13.0F, 3.5F);
                        PathHelpers.addTwoLinesAndClose(pathBuilder, 18.5F, 9.0F, 13.0F, 9.0F);
                        ImageVector.Builder.c(builder, pathBuilder.a, color);
                        descriptionIcon = builder.d();
                        DescriptionKt.a = descriptionIcon;
                    }
                    // First menu row. Its label comes from a string resource looked up through the
                    // composer, and a click goes straight to onAgreementClick with no stored
                    // wrapper.
                    AboutScreenKt.AboutMenuItem(descriptionIcon, StringResources_androidKt.a(2131820829, $composer),
                            onAgreementClick, $composer, 0);
                    // The same divider call appears between rows one and two and between rows two
                    // and three, so the three entries are separated by two identical dividers.
                    DividerKt.b(PaddingKt.h(companion, 20.0F, 0.0F, 2), 1.0F, ColorKt.d(4294309365L), $composer, 438,
                            0);
                    ImageVector shieldIcon = ShieldKt.a;
                    if (shieldIcon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Shield", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        long fillColor = Color.b;
                        SolidColor color = new SolidColor(fillColor);
                        PathBuilder pathBuilder = PathHelpers.startPathWithLine(StrokeJoin.Companion, 12.0F, 1.0F, 3.0F, 5.0F);
                        pathBuilder.n(6.0F);
                        pathBuilder.d(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                        pathBuilder.d(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                        pathBuilder.m(5.0F);
                        pathBuilder.h(-9.0F, -4.0F);
                        pathBuilder.b();
                        ImageVector.Builder.c(builder, pathBuilder.a, color);
                        shieldIcon = builder.d();
                        ShieldKt.a = shieldIcon;
                    }
                    // Second row. It follows the same pattern as the first, with the shield vector
                    // and onPrivacyClick.
                    AboutScreenKt.AboutMenuItem(shieldIcon, StringResources_androidKt.a(2131820827, $composer),
                            onPrivacyClick, $composer, 0);
                    DividerKt.b(PaddingKt.h(companion, 20.0F, 0.0F, 2), 1.0F, ColorKt.d(4294309365L), $composer, 438,
                            0);
                    ImageVector personRemoveIcon = PersonRemoveKt.a;
                    if (personRemoveIcon == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.PersonRemove", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, false, 96);
                        long fillColor = Color.b;
                        SolidColor color = new SolidColor(fillColor);
                        PathBuilder pathBuilder = PathHelpers.startPath(StrokeJoin.Companion, 14.0F, 8.0F);
                        pathBuilder.d(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        pathBuilder.k(6.0F, 5.79F, 6.0F, 8.0F);
                        pathBuilder.l(1.79F, 4.0F, 4.0F, 4.0F);
                        pathBuilder.k(14.0F, 10.21F, 14.0F, 8.0F);
                        pathBuilder.b();
                        pathBuilder.i(17.0F, 10.0F);
                        pathBuilder.n(2.0F);
                        pathBuilder.f(6.0F);
                        pathBuilder.n(-2.0F);
                        pathBuilder.e(17.0F);
                        pathBuilder.b();
                        pathBuilder.i(2.0F, 18.0F);
                        pathBuilder.n(2.0F);
                        pathBuilder.f(16.0F);
                        pathBuilder.n(-2.0F);
                        pathBuilder.d(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        pathBuilder.k(2.0F, 15.34F, 2.0F, 18.0F);
                        pathBuilder.b();
                        ImageVector.Builder.c(builder, pathBuilder.a, color);
                        personRemoveIcon = builder.d();
                        PersonRemoveKt.a = personRemoveIcon;
                    }
                    // The delete handler depends on firstState, viewModel and secondState. Bitwise
                    // | rather than || makes all three checks run each time, even when an earlier
                    // one already reports a change.
                    boolean changed = $composer.K(firstState) | $composer.l(viewModel) | $composer.K(secondState);
                    Object onDeleteClick = $composer.g();
                    // A new ScreenClickAction of kind 0 replaces the value from g() when any input
                    // changed or g() returned emptyValue. Otherwise the object g() returned is
                    // handed to AboutMenuItem as is.
                    if (changed || onDeleteClick == emptyValue) {
                        onDeleteClick = new ScreenClickAction(viewModel, firstState, secondState, 0);
                        $composer.E(onDeleteClick);
                    }
                    // The third row uses a literal label instead of a string resource, and it
                    // passes 48 as its flags where the other two rows pass 0.
                    AboutScreenKt.AboutMenuItem(personRemoveIcon, "注销账号", (Function0) onDeleteClick, $composer, 48);
                    $composer.J();
                } else {
                    $composer.v();
                }
                return unit;
            }
            // Variant 1 receives the ContextMenuColors as scopeArg. first is the click callback,
            // second a composable that yields the label text, fourth the modifier and fifth the
            // item content. third is not read here.
            case 1: {
                Function2 label = (Function2) second;
                Modifier modifier = (Modifier) fourth;
                Function3 content = (Function3) fifth;
                Function0 onClick = (Function0) first;
                ContextMenuColors colors = (ContextMenuColors) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // When ($changed & 6) is 0, bit 4 or bit 2 is set depending on K(colors). The next
                // test masks with 0x13, and 18 (0x12) there selects the else branch. Example: an
                // incoming 16 with K false becomes 18, 18 & 0x13 = 18, and v() runs.
                if (($changed & 6) == 0) {
                    $changed |= $composer.K(colors) ? 4 : 2;
                }
                if ($composer.C($changed & 1, ($changed & 0x13) != 18)) {
                    // The label lambda is invoked with flags 0 during composition, and its result
                    // is cast to String, so it must produce a String.
                    String labelText = (String) label.invoke($composer, 0);
                    // The text is checked before it is passed on. The message given to
                    // InlineClassHelperKt.c states the rule: the label must not be blank.
                    if (StringsKt.u(labelText)) {
                        InlineClassHelperKt.c("Label must not be blank");
                    }
                    Boolean bool = Boolean.TRUE;
                    // The caller's bits for colors are shifted up by 9 and masked. With $changed =
                    // 4, 4 << 9 = 2048 = 0x800, and 0x800 & 0x1c00 keeps 0x800. Any bits that land
                    // outside 0x1c00 are dropped.
                    ComposableSingletons$ContextMenuUiKt.a.e(modifier, labelText, bool, colors, content, onClick,
                            $composer, ($changed << 9) & 0x1c00);
                } else {
                    $composer.v();
                }
                return unit;
            }
            // Variant 2 builds four navigation items in a RowScope. third holds the current route,
            // and the four Function0 slots are the home, my_pets, market and mine callbacks set by
            // the five-argument constructor.
            case 2: {
                String currentRoute = (String) third;
                Function0 onHome = (Function0) first;
                Function0 onMyPets = (Function0) second;
                Function0 onMarket = (Function0) fourth;
                Function0 onMine = (Function0) fifth;
                RowScope navigationBar = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if (($changed & 6) == 0) {
                    $changed |= $composer.K(navigationBar) ? 4 : 2;
                }
                if ($composer.C($changed & 1, ($changed & 0x13) != 18)) {
                    // Selection uses exact string equality with the four route names, so at most
                    // one item is selected. Any other route, such as "settings", leaves all four
                    // unselected, and a null currentRoute throws NullPointerException here.
                    boolean homeSelected = currentRoute.equals("home");
                    // All four items receive the same arguments: selectedColor twice, Color.h,
                    // then unselectedColor twice. The colors object is still requested once per
                    // item.
                    long selectedColor = com.beldatra.petsjicwu.ui.theme.ColorKt.AccentColor;
                    long unselectedColor = com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary;
                    long indicatorColor = Color.h;
                    NavigationBarItemColors homeColors = NavigationBarItemDefaults.a(selectedColor, selectedColor,
                            indicatorColor, unselectedColor, unselectedColor, $composer);
                    // flags keeps the caller's bits under mask 0xe, which carry the navigationBar
                    // result from above, and ORs in the constant 0x180c00. For example, $changed =
                    // 4 gives 0x180c04. The same flags value is reused for all four items.
                    int flags = $changed & 0xe | 0x180c00;
                    // Each item pairs two singleton composables from
                    // ComposableSingletons$HomeScreenKt: O/P for home, then Q/R, S/T and U/V. The
                    // order of these four calls fixes the order of the tabs in the row.
                    NavigationBarKt.b(navigationBar, homeSelected, onHome, ComposableSingletons$HomeScreenKt.O, null,
                            false, ComposableSingletons$HomeScreenKt.P, false, homeColors, $composer, flags);
                    boolean myPetsSelected = currentRoute.equals("my_pets");
                    NavigationBarItemColors myPetsColors = NavigationBarItemDefaults.a(selectedColor, selectedColor,
                            indicatorColor, unselectedColor, unselectedColor, $composer);
                    NavigationBarKt.b(navigationBar, myPetsSelected, onMyPets, ComposableSingletons$HomeScreenKt.Q,
                            null, false, ComposableSingletons$HomeScreenKt.R, false, myPetsColors, $composer, flags);
                    boolean marketSelected = currentRoute.equals("market");
                    NavigationBarItemColors marketColors = NavigationBarItemDefaults.a(selectedColor, selectedColor,
                            indicatorColor, unselectedColor, unselectedColor, $composer);
                    NavigationBarKt.b(navigationBar, marketSelected, onMarket, ComposableSingletons$HomeScreenKt.S,
                            null, false, ComposableSingletons$HomeScreenKt.T, false, marketColors, $composer, flags);
                    boolean mineSelected = currentRoute.equals("mine");
                    NavigationBarItemColors mineColors = NavigationBarItemDefaults.a(selectedColor, selectedColor,
                            indicatorColor, unselectedColor, unselectedColor, $composer);
                    NavigationBarKt.b(navigationBar, mineSelected, onMine, ComposableSingletons$HomeScreenKt.U, null,
                            false, ComposableSingletons$HomeScreenKt.V, false, mineColors, $composer, flags);
                } else {
                    $composer.v();
                }
                return unit;
            }
            // Variant 3 fills the invite sheet. second is the invite code, third the Context,
            // fourth and fifth the share title and content, and first the callback for the
            // share-card option. scopeArg is not read.
            case 3: {
                String inviteCode = (String) second;
                Context context = (Context) third;
                String shareTitle = (String) fourth;
                String shareContent = (String) fifth;
                Function0 onShareCard = (Function0) first;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.C($changed & 1, ($changed & 0x11) != 16)) {
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier sheetModifier = PaddingKt.g(WindowInsetsPadding_androidKt.b(SizeKt.e(companion, 1.0F)),
                            20.0F, 8.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.o, $composer, 48);
                    int hashCode = Long.hashCode($composer.x());
                    PersistentCompositionLocalMap localMap = $composer.z();
                    Modifier composedModifier = ComposedModifierKt.d($composer, sheetModifier);
                    Function0 factory = ComposeUiNode.Companion.b;
                    if ($composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    $composer.r();
                    if ($composer.m()) {
                        $composer.u(factory);
                    } else {
                        $composer.A();
                    }
                    // The node setters are kept in locals so the nested row below can pass the
                    // same functions to its own Updater and ComposeHelpers calls.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c($composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c($composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a($composer, hashCode, setKeyHash);
                    Function1 applyReused = ComposeUiNode.Companion.h;
                    Updater.b($composer, applyReused);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c($composer, composedModifier, setModifier);
                    // TextUnitKt.c(18) gives the title size. titleColor is later reused as the
                    // tint of the last share option.
                    long titleSize = TextUnitKt.c(18);
                    FontWeight bold = FontWeight.h;
                    long titleColor = com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary;
                    TextKt.b("邀请好友", null, titleColor, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                            $composer, 1597830, 0, 262058);
                    SpacerKt.a($composer, SizeKt.g(companion, 6.0F));
                    // The code is inserted as is. "ABC" yields "邀请码 ABC · 分享后好友下载安装并填写即可领奖励", and
                    // a null inviteCode appears as the text null through Java string
                    // concatenation.
                    String text = "邀请码 " + inviteCode + " · 分享后好友下载安装并填写即可领奖励";
                    long textSize = TextUnitKt.c(13);
                    TextKt.b(text, null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, textSize, null, 0L,
                            null, ComposeHelpers.textAlignOf(TextAlign.Companion, 3), 0L, 0, false, 0, 0, null,
                            $composer, 24960, 0, 261098);
                    Modifier rowModifier = ComposeHelpers.spaceHeightThenFillWidth(companion, 22.0F, $composer,
                            companion, 1.0F);
                    // The row reuses factory from the column above, and the four share options
                    // appear in the order of the calls below.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.e, Alignment.Companion.k, $composer, 6);
                    int rowHashCode = Long.hashCode($composer.x());
                    PersistentCompositionLocalMap rowLocalMap = $composer.z();
                    Modifier composedRow = ComposedModifierKt.d($composer, rowModifier);
                    if ($composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    $composer.r();
                    if ($composer.m()) {
                        $composer.u(factory);
                    } else {
                        $composer.A();
                    }
                    Updater.c($composer, rowPolicy, setMeasurePolicy);
                    Updater.c($composer, rowLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(rowHashCode, $composer, setKeyHash, $composer, applyReused);
                    Updater.c($composer, composedRow, setModifier);
                    long wechatBackground = Color.h;
                    // The first option's action depends on all four share inputs, each checked
                    // without short-circuit. An InviteShareAction of kind 0 is built only when one
                    // of them changed or g() gave emptyValue.
                    boolean wechatChanged = $composer.l(context) | $composer.K(shareTitle) | $composer.K(shareContent)
                            | $composer.K(inviteCode);
                    Object onWechat = $composer.g();
                    if (wechatChanged || onWechat == emptyValue) {
                        InviteShareAction action = new InviteShareAction(context, shareTitle, shareContent, inviteCode, 0);
                        $composer.E(action);
                        onWechat = action;
                    }
                    // This option passes null for the icon and 0L for the tint and supplies a
                    // singleton composable instead. Its last argument is 12, where the other
                    // options pass 32.
                    InviteShareBottomSheetKt.ShareOptionItem("微信好友", wechatBackground, null, 0L, (Function0) onWechat,
                            ComposableSingletons$InviteShareBottomSheetKt.a, $composer, 196662, 12);
                    long momentsBackground = ColorKt.d(4279938329L);
                    ImageVector cameraIcon = PhotoCameraKt.a();
                    long momentsTint = Color.e;
                    // Same inputs and rebuild test as the first option, but kind 1, so the two
                    // actions differ only in that last constructor argument.
                    boolean momentsChanged = $composer.l(context) | $composer.K(shareTitle) | $composer.K(shareContent)
                            | $composer.K(inviteCode);
                    Object onMoments = $composer.g();
                    if (momentsChanged || onMoments == emptyValue) {
                        InviteShareAction action = new InviteShareAction(context, shareTitle, shareContent, inviteCode, 1);
                        $composer.E(action);
                        onMoments = action;
                    }
                    InviteShareBottomSheetKt.ShareOptionItem("朋友圈", momentsBackground, cameraIcon, momentsTint,
                            (Function0) onMoments, null, $composer, 3126, 32);
                    // The share-card option takes onShareCard directly, so it needs no stored
                    // action. Its icon comes from ImageKt.a() and its tint is AccentColor.
                    InviteShareBottomSheetKt.ShareOptionItem("分享卡片", ColorKt.d(4294960340L), ImageKt.a(),
                            com.beldatra.petsjicwu.ui.theme.ColorKt.AccentColor, onShareCard, null, $composer, 3126, 32);
                    long moreBackground = ColorKt.d(4294178038L);
                    ImageVector moreIcon = MoreHorizKt.a();
                    // The last option's check reads context, inviteCode and shareContent but not
                    // shareTitle. Its action is a ScreenClickAction of kind 5 rather than an
                    // InviteShareAction.
                    boolean moreChanged = $composer.l(context) | $composer.K(inviteCode) | $composer.K(shareContent);
                    Object onMore = $composer.g();
                    if (moreChanged || onMore == emptyValue) {
                        onMore = new ScreenClickAction(context, inviteCode, shareContent, 5);
                        $composer.E(onMore);
                    }
                    InviteShareBottomSheetKt.ShareOptionItem("更多分享", moreBackground, moreIcon, titleColor,
                            (Function0) onMore, null, $composer, 3126, 32);
                    $composer.J();
                    SpacerKt.a($composer, SizeKt.g(companion, 18.0F));
                    $composer.J();
                } else {
                    $composer.v();
                }
                return unit;
            }
            // Variant 4 wraps one install button. first is the ActivityItem, second the Context,
            // third a MutableState read as Boolean, fourth a second MutableState and fifth a
            // request key string.
            case 4: {
                ApiService.ActivityItem item = (ApiService.ActivityItem) first;
                Context context = (Context) second;
                MutableState busyState = (MutableState) third;
                String requestKey = (String) fifth;
                MutableState resultState = (MutableState) fourth;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.C($changed & 1, ($changed & 0x11) != 16)) {
                    // busyState is read on every pass. Unboxing it to boolean throws
                    // NullPointerException if its value is null.
                    boolean busy = (Boolean) busyState.getValue();
                    // Only context and item feed the rebuild test. requestKey and both states are
                    // given to the action but are not part of that test, so a change in them alone
                    // keeps the object returned by g().
                    boolean changed = $composer.l(context) | $composer.K(item);
                    Object onClick = $composer.g();
                    if (changed || onClick == emptyValue) {
                        MarketScreenKt$StorePluginInfoRow$1$1 action = new MarketScreenKt$StorePluginInfoRow$1$1(
                                requestKey, context, item, busyState, resultState);
                        $composer.E(action);
                        onClick = action;
                    }
                    // busy is passed separately from the action, so a new busyState value reaches
                    // the button even while the same action object is kept.
                    MarketScreenKt.InstalledActionButton(item, busy, (Function0) onClick, $composer, 0);
                } else {
                    $composer.v();
                }
                return unit;
            }
            // The default branch, used for variant 5 and any value outside 0 to 4, casts every
            // slot to String. A constructor that stored other non-null types with such a variant
            // would fail here with ClassCastException.
            default: {
                String iconUrl = (String) first;
                String name = (String) second;
                String petMeta = (String) third;
                String subTitle = (String) fourth;
                String meta = (String) fifth;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.C($changed & 1, ($changed & 0x11) != 16)) {
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier fillWidth = SizeKt.e(companion, 1.0F);
                    Brush.Companion brushCompanion = Brush.Companion;
                    // Two fixed color longs are wrapped as Color, turned into a list for
                    // Brush.Companion.a, and the resulting brush goes to BackgroundKt.a on the
                    // full-width frame modifier.
                    Color[] gradientColors = new Color[2];
                    gradientColors[0] = new Color(ColorKt.d(4294963412L));
                    gradientColors[1] = new Color(ColorKt.d(4294966256L));
                    Modifier frameModifier = PaddingKt.g(BackgroundKt.a(fillWidth,
                            Brush.Companion.a(brushCompanion, CollectionsKt.H(gradientColors)), null, 6), 20.0F, 22.0F);
                    // The frame box, outer row, avatar box, text column, title row and subtitle
                    // row are each opened with the same t(), r(), m() sequence and reuse the
                    // setter locals captured here.
                    MeasurePolicy framePolicy = BoxKt.d(Alignment.Companion.b, false);
                    int hashCode = Long.hashCode($composer.x());
                    PersistentCompositionLocalMap localMap = $composer.z();
                    Modifier composedFrame = ComposedModifierKt.d($composer, frameModifier);
                    Function0 factory = ComposeUiNode.Companion.b;
                    if ($composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    $composer.r();
                    if ($composer.m()) {
                        $composer.u(factory);
                    } else {
                        $composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c($composer, framePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c($composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a($composer, hashCode, setKeyHash);
                    Function1 applyReused = ComposeUiNode.Companion.h;
                    Updater.b($composer, applyReused);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c($composer, composedFrame, setModifier);
                    Modifier rowModifier = SizeKt.e(companion, 1.0F);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    BiasAlignment.Vertical rowAlignment = Alignment.Companion.l;
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontal, rowAlignment, $composer, 48);
                    int rowHashCode = Long.hashCode($composer.x());
                    PersistentCompositionLocalMap rowLocalMap = $composer.z();
                    Modifier composedRow = ComposedModifierKt.d($composer, rowModifier);
                    if ($composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    $composer.r();
                    if ($composer.m()) {
                        $composer.u(factory);
                    } else {
                        $composer.A();
                    }
                    Updater.c($composer, rowPolicy, setMeasurePolicy);
                    Updater.c($composer, rowLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(rowHashCode, $composer, setKeyHash, $composer, applyReused);
                    Updater.c($composer, composedRow, setModifier);
                    // The avatar box uses 64 while the image and the placeholder below use 60,
                    // which leaves (64 - 60) / 2 = 2 on each side. That matches the stroke width
                    // of 2 passed to BorderKt.a with circleShape.
                    Modifier avatarSize = SizeKt.o(companion, 64.0F);
                    RoundedCornerShape circleShape = RoundedCornerShapeKt.a;
                    Modifier avatarBorder = BorderKt.a(ClipKt.a(avatarSize, circleShape), 2.0F,
                            ColorKt.d(4294956165L), circleShape);
                    Modifier avatarModifier = BackgroundKt.b(avatarBorder, Color.e, RectangleShapeKt.a);
                    MeasurePolicy avatarPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int avatarHashCode = Long.hashCode($composer.x());
                    PersistentCompositionLocalMap avatarLocalMap = $composer.z();
                    Modifier composedAvatar = ComposedModifierKt.d($composer, avatarModifier);
                    if ($composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    $composer.r();
                    if ($composer.m()) {
                        $composer.u(factory);
                    } else {
                        $composer.A();
                    }
                    Updater.c($composer, avatarPolicy, setMeasurePolicy);
                    Updater.c($composer, avatarLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(avatarHashCode, $composer, setKeyHash, $composer, applyReused);
                    Updater.c($composer, composedAvatar, setModifier);
                    // A remote image is used only when iconUrl is non-empty and not the literal
                    // text "null". Both "" and "null" fall to the placeholder icon, and a Java
                    // null iconUrl throws NullPointerException at length().
                    if (iconUrl.length() > 0 && !iconUrl.equals("null")) {
                        // Each branch brackets its content between L, called with its own
                        // constant, and D.
                        $composer.L(-1454894597);
                        Modifier imageModifier = ClipKt.a(SizeKt.o(companion, 60.0F), circleShape);
                        // The URL is loaded with a null content description, at size 60 and
                        // clipped by the same circleShape as the avatar box.
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(iconUrl, null, imageModifier, null, null, null,
                                ContentScale.Companion.b, 0.0F, null, 0, false, null, $composer, 1572912, 0, 4024);
                        $composer.D();
                    } else {
                        $composer.L(-1454499843);
                        ImageVector placeholderIcon = AccountCircleKt.a();
                        // The placeholder tint is derived from VipPrimaryColor with the factor 0.5
                        // through Color.c.
                        long placeholderTint = Color.c(VipScreenKt.VipPrimaryColor, 0.5F);
                        IconKt.b(placeholderIcon, null, SizeKt.o(companion, 60.0F), placeholderTint, $composer, 3504, 0);
                        $composer.D();
                    }
                    ComposeHelpers.closeNodeWithWidthSpacer($composer, companion, 16.0F, $composer);
                    // The text column sits beside the avatar and uses only companion as its
                    // modifier. It holds the title row and the subtitle row.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.n, $composer, 0);
                    int columnHashCode = Long.hashCode($composer.x());
                    PersistentCompositionLocalMap columnLocalMap = $composer.z();
                    Modifier composedColumn = ComposedModifierKt.d($composer, companion);
                    if ($composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    $composer.r();
                    if ($composer.m()) {
                        $composer.u(factory);
                    } else {
                        $composer.A();
                    }
                    Updater.c($composer, columnPolicy, setMeasurePolicy);
                    Updater.c($composer, columnLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(columnHashCode, $composer, setKeyHash, $composer, applyReused);
                    Updater.c($composer, composedColumn, setModifier);
                    RowMeasurePolicy titleRowPolicy = RowKt.a(horizontal, rowAlignment, $composer, 48);
                    int titleRowHashCode = Long.hashCode($composer.x());
                    PersistentCompositionLocalMap titleRowLocalMap = $composer.z();
                    Modifier composedTitleRow = ComposedModifierKt.d($composer, companion);
                    if ($composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    $composer.r();
                    if ($composer.m()) {
                        $composer.u(factory);
                    } else {
                        $composer.A();
                    }
                    Updater.c($composer, titleRowPolicy, setMeasurePolicy);
                    Updater.c($composer, titleRowLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(titleRowHashCode, $composer, setKeyHash, $composer, applyReused);
                    Updater.c($composer, composedTitleRow, setModifier);
                    long titleSize = TextUnitKt.c(18);
                    FontWeight bold = FontWeight.h;
                    long vipColor = VipScreenKt.VipPrimaryColor;
                    // The name is drawn at size 18 in bold with VipPrimaryColor. vipColor is also
                    // the color of the badge Surface below.
                    TextKt.b(name, null, vipColor, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                            $composer, 1597824, 0, 262058);
                    SpacerKt.a($composer, SizeKt.t(companion, 8.0F));
                    // The badge Surface wraps a PetScreenContent of kind 27, fed with petMeta,
                    // inside a keyed composable lambda. Its shape is made from 6.0F.
                    RoundedCornerShape badgeShape = RoundedCornerShapeKt.a(6.0F);
                    SurfaceKt.a(PaddingKt.h(companion, 0.0F, 2.0F, 1), badgeShape, vipColor, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaKt.b(820282476, new PetScreenContent(petMeta, 27), $composer), $composer,
                            12583302, 120);
                    ComposeHelpers.closeNodeWithHeightSpacer($composer, companion, 10.0F, $composer);
                    RowMeasurePolicy subRowPolicy = RowKt.a(horizontal, rowAlignment, $composer, 48);
                    int subRowHashCode = Long.hashCode($composer.x());
                    PersistentCompositionLocalMap subRowLocalMap = $composer.z();
                    Modifier composedSubRow = ComposedModifierKt.d($composer, companion);
                    if ($composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    $composer.r();
                    if ($composer.m()) {
                        $composer.u(factory);
                    } else {
                        $composer.A();
                    }
                    Updater.c($composer, subRowPolicy, setMeasurePolicy);
                    Updater.c($composer, subRowLocalMap, setLocalMap);
                    ComposeHelpers.updateKeyHash(subRowHashCode, $composer, setKeyHash, $composer, applyReused);
                    Updater.c($composer, composedSubRow, setModifier);
                    long subTitleSize = TextUnitKt.c(12);
                    // The subtitle is drawn at size 12 with a fixed color and FontWeight.f. It has
                    // no condition, so an empty subTitle still produces a Text call.
                    TextKt.b(subTitle, null, ColorKt.d(4288311370L), subTitleSize, FontWeight.f, 0L, null, null, 0L, 0,
                            false, 0, 0, null, $composer, 1597824, 0, 262058);
                    // The meta tag appears only for a non-empty meta. "" takes the else branch,
                    // which only passes 668697690 to L. "3 years" adds an 8 spacer and a Surface
                    // wrapping a PetScreenContent of kind 28. Both branches reach the single D()
                    // after the if.
                    if (meta.length() > 0) {
                        $composer.L(757916031);
                        SpacerKt.a($composer, SizeKt.t(companion, 8.0F));
                        long metaBackground = ColorKt.d(4294961872L);
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(10.0F), metaBackground, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.b(-1581247618, new PetScreenContent(meta, 28), $composer),
                                $composer, 12583296, 121);
                    } else {
                        $composer.L(668697690);
                    }
                    $composer.D();
                    // These four J() calls stand for the subtitle row, text column, outer row and
                    // frame opened above, innermost first. Adding or removing a nested block needs
                    // a matching change here.
                    $composer.J();
                    $composer.J();
                    $composer.J();
                    $composer.J();
                } else {
                    $composer.v();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for variants whose first slot is a click callback, such as 1 (onClick) and 3
     * (onShareCard). The caller supplies the variant, and the other slots must hold the types that
     * branch casts to.
     */
    public ScreenContentLambda5(Object second, Object third, Object fourth, Object fifth, Function0 first, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
    }

    /**
     * Constructor with MutableState in third and fourth, matching variants 0 and 4. Its parameter
     * list puts fifth before fourth, so callers pass the view model or request key fourth and the
     * second state fifth.
     */
    public ScreenContentLambda5(Object first, Object second, MutableState third, Object fifth, MutableState fourth,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Navigation-bar constructor: fixes variant 2, stores the route in third, and puts the home,
     * my_pets, market and mine callbacks in first, second, fourth and fifth, the layout that case
     * 2 casts back.
     */
    public ScreenContentLambda5(String currentRoute, Function0 onHome, Function0 onMyPets, Function0 onMarket,
            Function0 onMine) {
        this.variant = 2;
        this.third = currentRoute;
        this.first = onHome;
        this.second = onMyPets;
        this.fourth = onMarket;
        this.fifth = onMine;
    }
}
