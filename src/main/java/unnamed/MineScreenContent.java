/*
 * Supplies the body of a screen as a three-argument function taking padding values, a Composer and
 * an int of flags. When composer.C allows it, it emits a scrolling column node and, inside it, a
 * header row with a title. A sign-in button wired to $onSignIn is added only while $showSignIn
 * holds true. The column continues with MineScreenKt cards and a section that receive the captured
 * callbacks plus Function0 objects remembered through composer.g and composer.E. The three
 * NavStateSetAction objects are built only when the slot holds the Composer.Companion.b sentinel,
 * while the MinePrefsAction is also rebuilt when the prefs or context check reports true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$MineScreenKt;
import com.beldatra.petsjicwu.ui.mine.MineScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MineScreenContent implements Function3 {
    /**
     * All fields are final and set only by the constructor; each Function0 field is handed
     * unchanged to a child composable or button.
     */
    public final Function0 $onHelp;
    public final MutableState $showSignIn;
    public final SharedPreferences $prefs;
    public final MutableState $vipState;
    public final Function0 $onOrders;
    public final MutableState $inviteState;
    public final MutableState $couponState;
    public final String $nickname;
    public final MutableState $balanceState;
    public final Function0 $onSignIn;
    public final Function0 $onLogout;
    public final MutableState $levelState;
    public final Function0 $onAbout;
    public final Function0 $onFavorites;
    public final MutableState $nameState;
    public final Context $context;
    public final MutableState $avatarState;
    public final Function0 $onShare;
    public final MutableState $pointsState;
    public final MutableState $cacheState;
    public final Function0 $onAddress;
    public final Function0 $onSettings;

    /**
     * Arguments are stored without checks; nickname is used as captured, whereas the MutableState
     * arguments are read through getValue on each call, so their contents can change between calls
     * without a new instance.
     */
    public MineScreenContent(String nickname, Function0 onLogout, Function0 onSettings, Function0 onFavorites, Function0 onOrders, Function0 onAddress, Function0 onHelp, SharedPreferences prefs, Context context, Function0 onShare, Function0 onAbout, Function0 onSignIn, MutableState showSignIn, MutableState nameState, MutableState avatarState, MutableState vipState, MutableState levelState, MutableState balanceState, MutableState pointsState, MutableState couponState, MutableState inviteState, MutableState cacheState) {
        this.$nickname = nickname;
        this.$onLogout = onLogout;
        this.$onSettings = onSettings;
        this.$onFavorites = onFavorites;
        this.$onOrders = onOrders;
        this.$onAddress = onAddress;
        this.$onHelp = onHelp;
        this.$prefs = prefs;
        this.$context = context;
        this.$onShare = onShare;
        this.$onAbout = onAbout;
        this.$onSignIn = onSignIn;
        this.$showSignIn = showSignIn;
        this.$nameState = nameState;
        this.$avatarState = avatarState;
        this.$vipState = vipState;
        this.$levelState = levelState;
        this.$balanceState = balanceState;
        this.$pointsState = pointsState;
        this.$couponState = couponState;
        this.$inviteState = inviteState;
        this.$cacheState = cacheState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        PaddingValues paddingvalues = (PaddingValues) object;
        Composer composer = (Composer) object2;
        int i = (Integer) object3;
        // The bits under mask 6 are set to 4 or 2 from composer.K(paddingvalues), and only when
        // both are clear, so i = 0 becomes 4 or 2.
        if ((6 & i) == 0) {
            i |= composer.K(paddingvalues) ? 4 : 2;
        }
        if (composer.C(1 & i, (i & 19) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion2 = Modifier.Companion_2;
            FillElement fillElement = SizeKt.c;
            // Modifiers chain in this order: FillElement, PaddingKt.e with the caller's padding,
            // then ScrollKt.c with the ScrollKt.a result built from (0, 0, 1, composer), then
            // PaddingKt.f with 16.
            Modifier columnModifier = PaddingKt.f(ScrollKt.c(PaddingKt.e(fillElement, paddingvalues), ScrollKt.a(0, 0, 1, composer), false, 14), 16.0f);
            Arrangement.SpacedAligned columnSpacing = Arrangement.g(16.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, Alignment.Companion.n, composer, 6);
            // Long.hashCode folds the long from composer.x into an int as the low 32 bits XOR the
            // high 32 bits; the result is stored later through setKeyHash.
            int columnHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If composer.t returns null, ComposablesKt.b is called, and should it return, throw
            // null raises a NullPointerException, so nothing below runs in that case.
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
            // The Updater calls run in a fixed order: measure policy, composition locals, key
            // hash, node update, then the materialized modifier. The row below repeats that order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Integer columnHashKey = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, columnHashKey, setKeyHash);
            Function1 applyNodeUpdate = ComposeUiNode.Companion.h;
            Updater.b(composer, applyNodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnMaterialized, setModifier);

            // Header row with the title and the optional button
            Modifier rowModifier = PaddingKt.h(SizeKt.e(companion2, 1.0f), 0.0f, 8.0f, 1);
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.l;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.f, rowAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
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
            Updater.c(composer, rowLocals, setLocals);
            // ComposeHelpers.v takes the rowHash, setKeyHash and applyNodeUpdate values that the
            // column passed to Updater.a and Updater.b in two separate calls.
            ComposeHelpers.v(rowHash, composer, setKeyHash, composer, applyNodeUpdate);
            Updater.c(composer, rowMaterialized, setModifier);
            String title = StringResources_androidKt.a(2131820831, composer);
            long titleSize = TextUnitKt.c(24);
            FontWeight titleWeight = FontWeight.h;
            TextKt.b(title, null, ColorKt.TitleColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // $showSignIn must hold a non-null Boolean, since unboxing null throws
            // NullPointerException. Each branch starts with composer.L and its own constant, and
            // both branches meet at the single composer.D below.
            if ((Boolean) this.$showSignIn.getValue()) {
                composer.L(-1160216939);
                PaddingValuesImpl defaultPadding = ButtonDefaults.a;
                ButtonColors colors = ButtonDefaults.a(androidx.compose.ui.graphics.ColorKt.d(4293781494L), androidx.compose.ui.graphics.ColorKt.d(4284364209L), 0L, composer, 12);
                RoundedCornerShape shape = RoundedCornerShapeKt.a(18.0f);
                // Content padding is 12 at start and end and 4 at top and bottom, following the
                // PaddingValuesImpl start, top, end, bottom order; buttonModifier is SizeKt.g
                // applied with 34.
                PaddingValuesImpl contentPadding = new PaddingValuesImpl(12.0f, 4.0f, 12.0f, 4.0f);
                Modifier buttonModifier = SizeKt.g(companion2, 34.0f);
                ButtonKt.a(this.$onSignIn, buttonModifier, false, shape, colors, null, null, contentPadding, ComposableSingletons$MineScreenKt.signInButtonContent, composer, 817889328, 356);
            } else {
                composer.L(-1187228789);
            }
            composer.D();
            composer.J();

            // These four values are read fresh on each call; a null in $vipState fails on
            // unboxing, and a non-String value in the other three fails its cast.
            String name = (String) this.$nameState.getValue();
            String avatar = (String) this.$avatarState.getValue();
            boolean vip = (Boolean) this.$vipState.getValue();
            String level = (String) this.$levelState.getValue();
            // The balance action is built only when composer.g returns the sentinel and is never
            // rebuilt for any other result, so it keeps the $balanceState and the constant 21 it
            // was first built with. The points and coupon actions below follow the same rule.
            Object balanceAction = composer.g();
            Object empty = Composer.Companion.b;
            if (balanceAction == empty) {
                balanceAction = new NavStateSetAction(this.$balanceState, 21);
                composer.E(balanceAction);
            }
            Function0 onBalance = (Function0) balanceAction;
            Object pointsAction = composer.g();
            if (pointsAction == empty) {
                pointsAction = new NavStateSetAction(this.$pointsState, 22);
                composer.E(pointsAction);
            }
            Function0 onPoints = (Function0) pointsAction;
            String nickname = this.$nickname;
            Function0 function0 = this.$onLogout;
            MineScreenKt.UserHeaderCard(name, avatar, vip, level, nickname, onBalance, onPoints, function0, composer, 1769472);
            MineScreenKt.VipBannerCard(function0, composer, 0);
            MineScreenKt.ClickableCard(SizeKt.e(companion2, 1.0f), this.$onSettings, composer, 6);
            Object couponAction = composer.g();
            if (couponAction == empty) {
                couponAction = new NavStateSetAction(this.$couponState, 23);
                composer.E(couponAction);
            }
            Function0 onCoupon = (Function0) couponAction;
            SharedPreferences sharedPreferences = this.$prefs;
            // Unlike the three NavStateSetAction objects, this action is rebuilt when the prefs or
            // context check reports true. $inviteState and $cacheState are not checked, so a
            // different one only reaches a new MinePrefsAction when prefs, context or an empty
            // slot triggers a rebuild.
            boolean prefsChanged = composer.l(sharedPreferences);
            Context context = this.$context;
            boolean changed = prefsChanged | composer.l(context);
            Object prefsAction = composer.g();
            if (changed || prefsAction == empty) {
                prefsAction = new MinePrefsAction(context, this.$inviteState, sharedPreferences, this.$cacheState);
                composer.E(prefsAction);
            }
            Function0 onPrefsAction = (Function0) prefsAction;
            // MineSection takes its eight Function0 arguments by position: favorites, coupon,
            // orders, address, help, the prefs action, share and about. Swapping two would still
            // compile but call the wrong Function0.
            MineScreenKt.MineSection(this.$onFavorites, onCoupon, this.$onOrders, this.$onAddress, this.$onHelp, onPrefsAction, this.$onShare, this.$onAbout, composer, 48);
            SpacerKt.a(composer, SizeKt.g(companion2, 20.0f));
            // This composer.J follows the last child of the column, while the earlier composer.J
            // followed the row's children.
            composer.J();
        } else {
            // Reached when composer.C returns false; nothing is emitted and no action object is
            // read or built.
            composer.v();
        }
        return Unit.a;
    }
}
