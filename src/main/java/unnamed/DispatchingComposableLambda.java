/*
 * Builds one Compose lambda object whose invoke, given a Composer and an integer, either passes
 * four captured values to one screen composable or lays out a small piece of UI inline, chosen by
 * kind. Each constructor fixes kind, or copies it from its last int parameter, and stores its
 * arguments in the four final slots. Invoke then reads those slots back through the locals obj3 to
 * obj6 and casts them to the types that kind expects. The slot a constructor writes and the local
 * a case reads must agree, or the casts fail at runtime. Cases 1, 4, 11, 12, 15 and 17 build
 * layout inline; all other kinds forward to a single composable.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material.icons.filled.HelpOutlineKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModel;

import coil.compose.SingletonAsyncImageKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.checkin.CheckInDialogKt;
import com.beldatra.petsjicwu.ui.detail.ComposableSingletons$PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;
import com.beldatra.petsjicwu.ui.detail.PetShareAction;
import com.beldatra.petsjicwu.ui.detail.SharePetDialogKt;
import com.beldatra.petsjicwu.ui.feed.FeedScreenKt;
import com.beldatra.petsjicwu.ui.feed.FeedViewModel;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.mine.AssetBillScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$SuggestionScreenKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composable lambda shared by several screens; {@link #kind} selects which body runs
 * with the four captured values.
 */
public final class DispatchingComposableLambda implements Function2 {

    /**
     * Chooses the branch invoke runs. Constructors for 1, 2, 4, 6, 8, 10, 11, 16 and 17 set it to
     * a fixed number; the others take it from their last int parameter. Any value without its own
     * case, such as 18 or -1, lands in the default branch, which casts the slots for
     * VipBenefitItem.
     */
    public final int kind;

    /**
     * Second captured value, read in invoke as the obj4 local. Depending on kind it holds, for
     * example, a string, a view model, a list, a state, an inner composable lambda, a measure
     * policy, a pet entity or an activity result launcher.
     */
    public final Object secondArg;

    /**
     * Third captured value, read in invoke as the obj6 local; for example a modifier, a context,
     * an image vector, a map, a share action, a state or a callback, depending on kind.
     */
    public final Object thirdArg;

    /**
     * First captured value, read in invoke as the obj5 local; most often a string, but also a
     * state, check-in data, a context, a focus manager, a prefetch state or a launcher.
     */
    public final Object firstArg;

    /**
     * Fourth captured value, read in invoke as the obj3 local; usually the callback a screen
     * receives, otherwise a state, a string or a menu provider.
     */
    public final Object fourthArg;

    /**
     * Kind 11. The first state goes to secondArg: its Boolean value is the switch's checked flag,
     * and the switch callback captures it together with the context and string. The second state
     * goes to fourthArg, and only the help icon's click lambda captures it.
     */
    public DispatchingComposableLambda(MutableState mutableState, Context context, String str, MutableState mutableState2) {
        this.kind = 11;
        this.secondArg = mutableState;
        this.thirdArg = context;
        this.firstArg = str;
        this.fourthArg = mutableState2;
    }

    /**
     * Kind 17, the app-bar case. The focus manager and keyboard controller go into both inner
     * composable lambdas; the function reaches only the first lambda and the state only the
     * second.
     */
    public DispatchingComposableLambda(FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, Function0 function0, MutableState mutableState) {
        this.kind = 17;
        this.firstArg = focusManager;
        this.secondArg = softwareKeyboardController;
        this.fourthArg = function0;
        this.thirdArg = mutableState;
    }

    /**
     * Shared by kind 13 and the default branch. Both read the vector from thirdArg and the two
     * strings from firstArg and secondArg. The last object must be a Function0 for 13 and a String
     * for the default, or the cast in invoke throws ClassCastException.
     */
    public DispatchingComposableLambda(ImageVector imageVector, String str, String str2, Object obj, int i6, int i7) {
        this.kind = i7;
        this.thirdArg = imageVector;
        this.firstArg = str;
        this.secondArg = str2;
        this.fourthArg = obj;
    }

    /**
     * Kind 16. The slots are placed so that SharePetDialog receives the pet, share action, string
     * and function in the same order as this constructor.
     */
    public DispatchingComposableLambda(PetEntity petEntity, PetShareAction petShareAction, String str, Function0 function0, int i6) {
        this.kind = 16;
        this.secondArg = petEntity;
        this.thirdArg = petShareAction;
        this.firstArg = str;
        this.fourthArg = function0;
    }

    /**
     * Kind 1. The state is captured by both callbacks that case builds: the one given to
     * OnGloballyPositionedModifierKt and the one given to the menu provider. The lambda is invoked
     * as the box's content.
     */
    public DispatchingComposableLambda(Modifier modifier, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, BasicTextContextMenuProvider basicTextContextMenuProvider) {
        this.kind = 1;
        this.thirdArg = modifier;
        this.firstArg = mutableState;
        this.secondArg = composableLambdaImpl;
        this.fourthArg = basicTextContextMenuProvider;
    }

    /**
     * Kind 2. The functions are stored crosswise in fourthArg and secondArg, and invoke reads them
     * back crosswise, so CheckInDialog still receives the constructor's first function before its
     * second.
     */
    public DispatchingComposableLambda(ApiService.CheckInInfoData checkInInfoData, Function0 function0, Function0 function02, Modifier modifier, int i6) {
        this.kind = 2;
        this.firstArg = checkInInfoData;
        this.fourthArg = function0;
        this.secondArg = function02;
        this.thirdArg = modifier;
    }

    /**
     * Used for kinds 12 and 15, which both keep two states in thirdArg and fourthArg. For 12 the
     * first two objects must be a context and a state; for 15 they must be two activity result
     * launchers.
     */
    public DispatchingComposableLambda(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, int i6) {
        this.kind = i6;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = mutableState;
        this.fourthArg = mutableState2;
    }

    /**
     * Stores its four values in field order with no type checks. Cases 0, 3, 7 and 14 read them
     * back in that same order, firstArg to fourthArg, as their callee's four parameters. A
     * mismatch shows up only as a cast failure inside invoke.
     */
    public DispatchingComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, int i6, int i7) {
        this.kind = i7;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    /**
     * Used for kinds 5 and 9. The Function0 and Function are stored in fourthArg and thirdArg, and
     * invoke reads them crosswise, so the screen gets them in this constructor's order: string,
     * view model, Function0, then the last function.
     */
    public DispatchingComposableLambda(String str, ViewModel viewModel, Function0 function0, Function function, int i6, int i7) {
        this.kind = i7;
        this.firstArg = str;
        this.secondArg = viewModel;
        this.fourthArg = function0;
        this.thirdArg = function;
    }

    /**
     * Kind 6. The list, string, map and callback reach HomePetList in constructor order, even
     * though the list sits in secondArg and the string in firstArg.
     */
    public DispatchingComposableLambda(List list, String str, Map map, Function1 function1, int i6) {
        this.kind = 6;
        this.secondArg = list;
        this.firstArg = str;
        this.thirdArg = map;
        this.fourthArg = function1;
    }

    /**
     * Kind 10. The list, string, Function0 and Function1 reach NotificationPetSettingsScreen in
     * constructor order, through crosswise slots.
     */
    public DispatchingComposableLambda(List list, String str, Function0 function0, Function1 function1, int i6) {
        this.kind = 10;
        this.secondArg = list;
        this.firstArg = str;
        this.fourthArg = function0;
        this.thirdArg = function1;
    }

    /**
     * Kind 8. The four values are forwarded to LazyLayoutKt.a in constructor order: function,
     * modifier, prefetch state, measure policy.
     */
    public DispatchingComposableLambda(Function0 function0, Modifier modifier, LazyLayoutPrefetchState lazyLayoutPrefetchState, LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy, int i6) {
        this.kind = 8;
        this.fourthArg = function0;
        this.thirdArg = modifier;
        this.firstArg = lazyLayoutPrefetchState;
        this.secondArg = lazyLayoutMeasurePolicy;
    }

    /**
     * Kind 4. The first function becomes the click handler of the rounded surface button and the
     * second is passed to ButtonKt.d. The data supplies the image URL and pet name. The string is
     * shown in a bordered box only when StringsKt.u returns false for it.
     */
    public DispatchingComposableLambda(Function0 function0, Function0 function02, ApiService.CustomPetData customPetData, String str) {
        this.kind = 4;
        this.fourthArg = function0;
        this.secondArg = function02;
        this.thirdArg = customPetData;
        this.firstArg = str;
    }

    /**
     * Takes the Composer as obj and a Number as obj2 and returns Unit on every path. The cast of
     * obj2 to Number runs in every case, so a non-Number argument raises ClassCastException
     * whichever kind is chosen.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Marker the composer returns for a slot that holds no remembered value yet
        Object emptyValue = Composer.Companion.b;
        // This Arrangement.Vertical value is the one passed to every ColumnKt.a call below, in
        // cases 4, 11 and 12.
        Arrangement.Vertical verticalArrangement = Arrangement.c;
        // The single Unit instance that every branch returns.
        Unit unit = Unit.a;
        // The locals do not follow the field order: obj3 is fourthArg, obj4 secondArg, obj5
        // firstArg and obj6 thirdArg. When adding a kind, match the constructor's slot to the
        // local it is read through, not to the digit in the name.
        Object obj3 = this.fourthArg;
        Object obj4 = this.secondArg;
        Object obj5 = this.firstArg;
        Object obj6 = this.thirdArg;
        // Eighteen numbered cases plus a default. 0, 2, 3, 5 to 10, 13, 14, 16 and the default
        // only cast and forward; 1, 4, 11, 12, 15 and 17 build layout inline under the same draw
        // check on the integer.
        switch (this.kind) {
            case 0:
                String str = (String) obj5;
                String str2 = (String) obj4;
                Modifier modifier = (Modifier) obj6;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The int built through RecomposeScopeImplKt.a is a fixed literal per callee (7
                // here; 1, 3511, 3457, 385 and others below) and does not come from obj2.
                AssetBillScreenKt.AssetBillEntry(str, str2, modifier, function0, composer, RecomposeScopeImplKt.a(7));
                return unit;
            case 1:
                Modifier modifier2 = (Modifier) obj6;
                MutableState mutableState = (MutableState) obj5;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj4;
                BasicTextContextMenuProvider basicTextContextMenuProvider = (BasicTextContextMenuProvider) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The inline body runs only when C returns true. Its two arguments are the low bit
                // of intValue and whether the low two bits differ from 2. For example, 3 gives (1,
                // true), 2 gives (0, false) and 0 gives (0, true). When C returns false, only v is
                // called and no layout calls run.
                if (composer2.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The position callback is created and handed to E only when g returns the
                    // empty marker. Any other result from g is used as the callback as it is.
                    Object objG = composer2.g();
                    Composer.Companion_2.getClass();
                    if (objG == emptyValue) {
                        objG = new StateCallbackLambda(mutableState, 5);
                        composer2.E(objG);
                    }
                    // The caller's modifier comes first in the chain, followed by the position
                    // callback, so the callback is attached after everything the caller supplied.
                    Modifier modifierA = OnGloballyPositionedModifierKt.a(modifier2, (Function1) objG);
                    Alignment.Companion_2.getClass();
                    MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.b, true);
                    // Long.hashCode folds the long from x() to an int by XOR of its high and low
                    // 32 bits. For example, 0x0000000100000002 becomes 1 ^ 2 = 3. This int is
                    // later written through Updater.a.
                    int hashCodeLongValue = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer2.z();
                    Modifier modifierD = ComposedModifierKt.d(composer2, modifierA);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 function02 = ComposeUiNode.Companion.b;
                    // When t() returns null, ComposablesKt.b() runs and then throw null raises a
                    // NullPointerException, so none of the node calls below run without it.
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // After r, the choice between u with the node factory and A rests only on m().
                    // The same r, u-or-A sequence opens every layout node in this method.
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(function02);
                    } else {
                        composer2.A();
                    }
                    // The five Updater calls always pair the values with the same
                    // ComposeUiNode.Companion slots, in the same order: measure policy to f, local
                    // map to e, hash to g, b with h, then modifier to d. Every node below repeats
                    // this order.
                    Updater.c(composer2, measurePolicyD, ComposeUiNode.Companion.f);
                    Updater.c(composer2, persistentCompositionLocalMapZ, ComposeUiNode.Companion.e);
                    Updater.a(composer2, hashCodeLongValue, ComposeUiNode.Companion.g);
                    Updater.b(composer2, ComposeUiNode.Companion.h);
                    Updater.c(composer2, modifierD, ComposeUiNode.Companion.d);
                    // The wrapped content runs here, after the box node is set up and before J,
                    // with 0 as its integer.
                    composableLambdaImpl.invoke(composer2, 0);
                    // Same empty-marker pattern as above: the Function0 for the menu provider is
                    // built once from the same state, then passed to provider.b with 6.
                    Object objG2 = composer2.g();
                    if (objG2 == emptyValue) {
                        objG2 = new StateActionLambda(mutableState, 5);
                        composer2.E(objG2);
                    }
                    basicTextContextMenuProvider.b((Function0) objG2, composer2, 6);
                    // Closes the one node opened by r. In each inline case the number of r calls
                    // equals the number of J calls, closed innermost first, so removing a J
                    // attaches later elements to the wrong parent.
                    composer2.J();
                } else {
                    composer2.v();
                }
                return unit;
            case 2:
                ApiService.CheckInInfoData checkInInfoData = (ApiService.CheckInInfoData) obj5;
                Function0 function03 = (Function0) obj3;
                Function0 function04 = (Function0) obj4;
                Modifier modifier3 = (Modifier) obj6;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards kind 2's values to CheckInDialog in constructor order, with the fixed
                // literal 1.
                CheckInDialogKt.CheckInDialog(checkInInfoData, function03, function04, modifier3, composer3, RecomposeScopeImplKt.a(1));
                return unit;
            case 3:
                String str3 = (String) obj5;
                String str4 = (String) obj4;
                String str5 = (String) obj6;
                String str6 = (String) obj3;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // All four strings are forwarded to CustomPetDetailRow in field order, first to
                // fourth.
                CustomPetScreenKt.CustomPetDetailRow(str3, str4, str5, str6, composer4, RecomposeScopeImplKt.a(3511));
                return unit;
            case 4:
                Function0 function05 = (Function0) obj3;
                Function0 function06 = (Function0) obj4;
                ApiService.CustomPetData customPetData = (ApiService.CustomPetData) obj6;
                String str7 = (String) obj5;
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i6 = CustomPetScreenKt.screenFlags;
                // Same draw check as case 1; a false result calls only v.
                if (composer5.C(intValue2 & 1, (intValue2 & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    // The outer column is full width, padded 22 and 20 through PaddingKt.g, and
                    // centred horizontally. It holds the scrolling inner column and then the two
                    // buttons.
                    Modifier modifierG = PaddingKt.g(SizeKt.e(companion, 1.0f), 22.0f, 20.0f);
                    Alignment.Companion_2.getClass();
                    BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.o;
                    // Both columns in this case share this arrangement, centre-horizontal
                    // alignment and flag 48.
                    ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(verticalArrangement, centerHorizontally, composer5, 48);
                    int hashCodeLongValue2 = Long.hashCode(composer5.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ2 = composer5.z();
                    Modifier modifierD2 = ComposedModifierKt.d(composer5, modifierG);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 function07 = ComposeUiNode.Companion.b;
                    if (composer5.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer5.r();
                    if (composer5.m()) {
                        composer5.u(function07);
                    } else {
                        composer5.A();
                    }
                    Updater.c(composer5, columnMeasurePolicyA, ComposeUiNode.Companion.f);
                    Updater.c(composer5, persistentCompositionLocalMapZ2, ComposeUiNode.Companion.e);
                    Updater.a(composer5, Integer.valueOf(hashCodeLongValue2), ComposeUiNode.Companion.g);
                    Updater.b(composer5, ComposeUiNode.Companion.h);
                    Updater.c(composer5, modifierD2, ComposeUiNode.Companion.d);
                    // Modifier for the inner column, which holds the image, title, share text and
                    // optional code box. It scrolls with the state from ScrollKt.a and closes at
                    // the J after the 4-high spacer, so the buttons stay outside the scrolling
                    // area.
                    Modifier modifierC = ScrollKt.c(ColumnScopeInstance.a.c(SizeKt.e(companion, 1.0f), false), ScrollKt.a(0, 0, 1, composer5), false, 14);
                    ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnKt.a(verticalArrangement, centerHorizontally, composer5, 48);
                    int hashCodeLongValue3 = Long.hashCode(composer5.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ3 = composer5.z();
                    Modifier modifierD3 = ComposedModifierKt.d(composer5, modifierC);
                    if (composer5.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer5.r();
                    if (composer5.m()) {
                        composer5.u(function07);
                    } else {
                        composer5.A();
                    }
                    Updater.c(composer5, columnMeasurePolicyA2, ComposeUiNode.Companion.f);
                    Updater.c(composer5, persistentCompositionLocalMapZ3, ComposeUiNode.Companion.e);
                    // Takes the place of the separate Updater.a and Updater.b calls seen at the
                    // outer node, receiving the same hash and the g and h slots.
                    ComposeHelpers.applyHashAndReuse(hashCodeLongValue3, composer5, ComposeUiNode.Companion.g, composer5, ComposeUiNode.Companion.h);
                    Updater.c(composer5, modifierD3, ComposeUiNode.Companion.d);
                    // The URL from petInfo wins. If petInfo is null or returns no URL, the first
                    // entry from StringsKt.H applied to the data's own URL string with a comma is
                    // used instead, and an empty list leaves it null.
                    ApiService.CustomPetInfo petInfo = customPetData.getPetInfo();
                    String mainImageUrl = petInfo != null ? petInfo.getMainImageUrl() : null;
                    if (mainImageUrl == null) {
                        List listH = StringsKt.H(customPetData.getMainImageUrl(), new String[]{","});
                        mainImageUrl = (String) (listH.isEmpty() ? null : listH.get(0));
                    }
                    // A 96-square image box, clipped to a 20-radius rounded shape and then given a
                    // fixed background colour, so the background follows the clipped corners.
                    Modifier modifierA2 = ClipKt.a(SizeKt.o(companion, 96.0f), RoundedCornerShapeKt.a(20.0f));
                    long j2 = ColorKt.d(4294964968L);
                    Modifier modifierB = BackgroundKt.b(modifierA2, j2, RectangleShapeKt.a);
                    ContentScale.Companion_2.getClass();
                    // AsyncImage receives mainImageUrl even when it is null, with
                    // ContentScale.Companion.c and a modifier that carries the clip and background
                    // built above.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(mainImageUrl, null, modifierB, null, null, null, ContentScale.Companion.c, 0.0f, null, 0, false, null, composer5, 1572912, 0, 4024);
                    long jB = ComposeHelpers.spacedTextSize(companion, 14.0f, composer5, 19);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    // Centred title meaning "your custom pet is done", in FontWeight.h with the
                    // screen's TitleColor.
                    TextKt.b("你的定制宠物完成啦", null, CustomPetScreenKt.TitleColor, jB, fontWeight, 0L, null, ComposeHelpers.textAlign(TextAlign.Companion, 3), 0L, 0, false, 0, 0, null, composer5, 1597830, 0, 261034);
                    SpacerKt.a(composer5, SizeKt.g(companion, 8.0f));
                    // The pet name from getName() is spliced into fixed copy. The copy says that
                    // after a friend enters the invite code both sides get 100 food, 5 bath
                    // vouchers and 1 treatment card, and that a cash reward follows once the
                    // friend completes a customization. These counts are written into this string.
                    String textStr = "把「" + customPetData.getName() + "」分享给好友。好友填写你的邀请码后，双方各得 100 口粮、5 张洗澡券、1 个治疗卡；好友完成定制后，还可以获得现金奖励，联系客服了解详情。";
                    long jB2 = TextUnitKt.b(13.5d);
                    long j3 = CustomPetScreenKt.BodyColor;
                    long jC = TextUnitKt.c(20);
                    // Body text at 13.5 with line height 20, in BodyColor and the same TextAlign
                    // value 3 used for the title.
                    TextKt.b(textStr, null, j3, jB2, null, 0L, null, new TextAlign(3), jC, 0, false, 0, 0, null, composer5, 24960, 48, 259050);
                    // The code box appears only when StringsKt.u returns false for str7. Each
                    // branch passes its own integer key before the shared D() that follows.
                    if (!StringsKt.u(str7)) {
                        ComposeHelpers.startGroupWithSpacer(composer5, -941342602, companion, 12.0f, composer5);
                        long j4 = ColorKt.d(4294964439L);
                        // A surface with 14-radius corners, a fixed fill and a 1-wide border of
                        // AccentColor at alpha 0.45. Its content lambda PetScreenContent is built
                        // with str7 and 4.
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(14.0f), j4, 0L, 0.0f, 0.0f, BorderStrokeKt.a(Color.c(CustomPetScreenKt.AccentColor, 0.45f), 1.0f), ComposableLambdaKt.b(-1579863948, new PetScreenContent(str7, 4), composer5), composer5, 14156160, 57);
                    } else {
                        composer5.L(-1122681256);
                    }
                    composer5.D();
                    // The 4-high spacer is the last child of the scrolling column, which J closes
                    // here. Everything after this belongs to the outer column.
                    SpacerKt.a(composer5, SizeKt.g(companion, 4.0f));
                    composer5.J();
                    SpacerKt.a(composer5, SizeKt.g(companion, 16.0f));
                    Modifier modifierG2 = SizeKt.g(SizeKt.e(companion, 1.0f), 48.0f);
                    RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a(24.0f);
                    long j5 = CustomPetScreenKt.ButtonColor;
                    // Primary action: a full-width, 48-high surface with 24-radius corners in
                    // ButtonColor. Its click comes from function05, the constructor's first
                    // function, via ClickableKt.d.
                    SurfaceKt.a(ClickableKt.d(null, false, modifierG2, function05, 15), roundedCornerShape, j5, 0L, 0.0f, 0.0f, null, ComposableSingletons$CustomPetScreenKt.primaryButtonContent, composer5, 12583296, 120);
                    Modifier modifierG3 = ComposeHelpers.spacedFillWidth(companion, 4.0f, composer5, companion, 1.0f);
                    // Secondary action: ButtonKt.d with function06, the constructor's second
                    // function, a modifier from spacedFillWidth, and fixed singleton content.
                    ButtonKt.d(function06, modifierG3, false, null, null, null, ComposableSingletons$CustomPetScreenKt.secondaryButtonContent, composer5, 805306416, 508);
                    // Closes the outer column opened first in this case.
                    composer5.J();
                } else {
                    composer5.v();
                }
                return unit;
            case 5:
                String str9 = (String) obj5;
                FeedViewModel feedViewModel = (FeedViewModel) obj4;
                Function0 function08 = (Function0) obj3;
                Function1 function1 = (Function1) obj6;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards to FeedScreen with the crosswise slots already resolved, so the
                // Function0 and Function1 arrive in constructor order.
                FeedScreenKt.FeedScreen(str9, feedViewModel, function08, function1, composer6, RecomposeScopeImplKt.a(3457));
                return unit;
            case 6:
                List list = (List) obj4;
                String str10 = (String) obj5;
                Map map = (Map) obj6;
                Function1 function12 = (Function1) obj3;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards to HomePetList; the map is passed as built by the caller, with no copy
                // or check here.
                HomeScreenKt.HomePetList(list, str10, map, function12, composer7, RecomposeScopeImplKt.a(1));
                return unit;
            case 7:
                ApiService.CustomPetData customPetData2 = (ApiService.CustomPetData) obj5;
                Function1 function13 = (Function1) obj4;
                Function1 function14 = (Function1) obj6;
                Function1 function15 = (Function1) obj3;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards the custom pet data and three Function1 callbacks to CustomPetCard in
                // field order.
                HomeScreenKt.CustomPetCard(customPetData2, function13, function14, function15, composer8, RecomposeScopeImplKt.a(3073));
                return unit;
            case 8:
                LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy = (LazyLayoutMeasurePolicy) obj4;
                ((Number) obj2).intValue();
                // Casts and forwards in a single call, in constructor order, with the fixed
                // literal 1 as in cases 2 and 6.
                LazyLayoutKt.a((Function0) obj3, (Modifier) obj6, (LazyLayoutPrefetchState) obj5, lazyLayoutMeasurePolicy, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 9:
                String str11 = (String) obj5;
                HomeViewModel homeViewModel = (HomeViewModel) obj4;
                Function0 function09 = (Function0) obj3;
                Function0 function010 = (Function0) obj6;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards to MarketScreen, which receives a HomeViewModel, and two Function0
                // callbacks read from fourthArg then thirdArg.
                MarketScreenKt.MarketScreen(str11, homeViewModel, function09, function010, composer9, RecomposeScopeImplKt.a(3457));
                return unit;
            case 10:
                List list2 = (List) obj4;
                String str12 = (String) obj5;
                Function0 function011 = (Function0) obj3;
                Function1 function13_ = (Function1) obj6;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards to NotificationPetSettingsScreen with the fixed literal 385.
                NotificationPetSettingsScreenKt.NotificationPetSettingsScreen(list2, str12, function011, function13_, composer10, RecomposeScopeImplKt.a(385));
                return unit;
            case 11:
                State state = (MutableState) obj4;
                Context context = (Context) obj6;
                String str13 = (String) obj5;
                MutableState mutableState2 = (MutableState) obj3;
                Composer composer11 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // Same draw check as case 1: the body runs only when C returns true.
                if (composer11.C(intValue3 & 1, (intValue3 & 3) != 2)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    Modifier.Companion companion3 = Modifier.Companion_2;
                    // The outer row is padded 14 and 12 and holds the label group followed by the
                    // switch.
                    Modifier modifierG4 = PaddingKt.g(companion3, 14.0f, 12.0f);
                    Alignment.Companion_2.getClass();
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.f;
                    BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
                    // Both rows in this case align children with the same vertical alignment; the
                    // outer one passes 54 and the inner ones 48.
                    RowMeasurePolicy rowMeasurePolicyA3 = RowKt.a(spaceBetween, centerVertically, composer11, 54);
                    int hashCodeLongValue4 = Long.hashCode(composer11.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ4 = composer11.z();
                    Modifier modifierD4 = ComposedModifierKt.d(composer11, modifierG4);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 function012 = ComposeUiNode.Companion.b;
                    if (composer11.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer11.r();
                    if (composer11.m()) {
                        composer11.u(function012);
                    } else {
                        composer11.A();
                    }
                    Updater.c(composer11, rowMeasurePolicyA3, ComposeUiNode.Companion.f);
                    Updater.c(composer11, persistentCompositionLocalMapZ4, ComposeUiNode.Companion.e);
                    Updater.a(composer11, Integer.valueOf(hashCodeLongValue4), ComposeUiNode.Companion.g);
                    Updater.b(composer11, ComposeUiNode.Companion.h);
                    Updater.c(composer11, modifierD4, ComposeUiNode.Companion.d);
                    // The label group's modifier goes through RowScopeInstance.a.a with 1.0f and
                    // true, giving it the switch row's remaining width rather than a fixed size.
                    Modifier modifierA4 = RowScopeInstance.a.a(companion3, 1.0f, true);
                    Arrangement.Horizontal start = Arrangement.a;
                    RowMeasurePolicy rowMeasurePolicyA4 = RowKt.a(start, centerVertically, composer11, 48);
                    int hashCodeLongValue5 = Long.hashCode(composer11.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ5 = composer11.z();
                    Modifier modifierD5 = ComposedModifierKt.d(composer11, modifierA4);
                    if (composer11.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer11.r();
                    if (composer11.m()) {
                        composer11.u(function012);
                    } else {
                        composer11.A();
                    }
                    Updater.c(composer11, rowMeasurePolicyA4, ComposeUiNode.Companion.f);
                    Updater.c(composer11, persistentCompositionLocalMapZ5, ComposeUiNode.Companion.e);
                    // Same helper as in case 4, in place of the Updater.a and Updater.b pair.
                    ComposeHelpers.applyHashAndReuse(hashCodeLongValue5, composer11, ComposeUiNode.Companion.g, composer11, ComposeUiNode.Companion.h);
                    Updater.c(composer11, modifierD5, ComposeUiNode.Companion.d);
                    RoundedCornerShape circleShape = RoundedCornerShapeKt.a;
                    long accentColor = com.beldatra.petsjicwu.ui.theme.ColorKt.Primary;
                    long iconBackground = Color.c(accentColor, 0.12f);
                    // A 34-square icon surface in the shape from RoundedCornerShapeKt.a, filled
                    // with Primary at alpha 0.12, with bubbleIconContent as its content.
                    SurfaceKt.a(SizeKt.o(companion3, 34.0f), circleShape, iconBackground, 0L, 0.0f, 0.0f, null, ComposableSingletons$PetDetailScreenKt.bubbleIconContent, composer11, 12582918, 120);
                    SpacerKt.a(composer11, SizeKt.t(companion3, 10.0f));
                    // A column stacks the title row (title plus help icon) above the one-line
                    // description.
                    ColumnMeasurePolicy columnMeasurePolicyA5 = ColumnKt.a(verticalArrangement, Alignment.Companion.n, composer11, 0);
                    int hashCodeLongValue6 = Long.hashCode(composer11.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ6 = composer11.z();
                    Modifier modifierD6 = ComposedModifierKt.d(composer11, companion3);
                    if (composer11.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer11.r();
                    if (composer11.m()) {
                        composer11.u(function012);
                    } else {
                        composer11.A();
                    }
                    Updater.c(composer11, columnMeasurePolicyA5, ComposeUiNode.Companion.f);
                    Updater.c(composer11, persistentCompositionLocalMapZ6, ComposeUiNode.Companion.e);
                    ComposeHelpers.applyHashAndReuse(hashCodeLongValue6, composer11, ComposeUiNode.Companion.g, composer11, ComposeUiNode.Companion.h);
                    Updater.c(composer11, modifierD6, ComposeUiNode.Companion.d);
                    RowMeasurePolicy rowMeasurePolicyA6 = RowKt.a(start, centerVertically, composer11, 48);
                    int hashCodeLongValue7 = Long.hashCode(composer11.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ7 = composer11.z();
                    Modifier modifierD7 = ComposedModifierKt.d(composer11, companion3);
                    if (composer11.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer11.r();
                    if (composer11.m()) {
                        composer11.u(function012);
                    } else {
                        composer11.A();
                    }
                    Updater.c(composer11, rowMeasurePolicyA6, ComposeUiNode.Companion.f);
                    Updater.c(composer11, persistentCompositionLocalMapZ7, ComposeUiNode.Companion.e);
                    ComposeHelpers.applyHashAndReuse(hashCodeLongValue7, composer11, ComposeUiNode.Companion.g, composer11, ComposeUiNode.Companion.h);
                    Updater.c(composer11, modifierD7, ComposeUiNode.Companion.d);
                    long j6 = TextUnitKt.c(14);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight2 = FontWeight.h;
                    // Title meaning "bubble text", at 14 in FontWeight.h and TextPrimary.
                    TextKt.b("气泡文案", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, j6, fontWeight2, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 1597446, 0, 262058);
                    SpacerKt.a(composer11, SizeKt.t(companion3, 4.0f));
                    ImageVector helpIcon = HelpOutlineKt.a();
                    long secondaryColor = com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary;
                    Modifier modifier6 = SizeKt.o(companion3, 14.0f);
                    Object objG3 = composer11.g();
                    Composer.Companion_2.getClass();
                    if (objG3 == emptyValue) {
                        // The help icon's click lambda captures the fourth slot's state. It is
                        // built only when g returns the marker, and nothing is compared here,
                        // unlike the switch callback below.
                        objG3 = new UpdateBubbleContentOffset(mutableState2, 25);
                        composer11.E(objG3);
                    }
                    // The icon is 14 square, tinted TextSecondary, and clickable through
                    // ClickableKt.d with the lambda above.
                    IconKt.b(helpIcon, null, ClickableKt.d(null, false, modifier6, (Function0) objG3, 15), secondaryColor, composer11, 48, 0);
                    // Closes the title row; the description that follows sits under it in the
                    // column.
                    composer11.J();
                    // Description meaning "show the text bubble above the pet's head", at 11 in
                    // TextSecondary.
                    TextKt.b("显示宠物头顶文字气泡", null, secondaryColor, TextUnitKt.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 24582, 0, 262122);
                    // The first J closes the column and the second closes the label group, leaving
                    // only the switch inside the outer row.
                    composer11.J();
                    composer11.J();
                    // The switch state is read fresh on each pass. A null or non-Boolean value
                    // throws at the cast or the unboxing.
                    boolean zBooleanValue = ((Boolean) state.getValue()).booleanValue();
                    Color.Companion.getClass();
                    // Switch colours from SwitchDefaults.a using Color.e and the same Primary
                    // colour as the icon background.
                    SwitchColors switchColors = SwitchDefaults.a(Color.e, accentColor, composer11);
                    Modifier modifier7 = ScaleKt.a(companion3, 0.86f, 0.86f);
                    // Bitwise | makes all three calls run on every pass. With ||, the later calls
                    // would not run once an earlier one returned true.
                    boolean changed = composer11.K(state) | composer11.l(context) | composer11.K(str13);
                    Object objG4 = composer11.g();
                    // The switch callback is rebuilt when any of the three calls returns true or g
                    // returns the marker. Otherwise the value from g is reused as the callback.
                    if (changed || objG4 == emptyValue) {
                        objG4 = new ContextStringStateLambda(context, str13, state, 22);
                        composer11.E(objG4);
                    }
                    // The switch is scaled to 0.86 on both axes and receives the checked flag and
                    // callback computed just above.
                    SwitchKt.a(zBooleanValue, (Function1) objG4, modifier7, false, switchColors, composer11, 384, 88);
                    // Closes the outer row, the last of the four nodes opened in this case.
                    composer11.J();
                } else {
                    composer11.v();
                }
                return unit;
            case 12:
                Context context2 = (Context) obj5;
                MutableState mutableState3 = (MutableState) obj4;
                MutableState mutableState4 = (MutableState) obj6;
                MutableState mutableState5 = (MutableState) obj3;
                Composer composer12 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                // Same draw check as the other inline cases.
                if (composer12.C(intValue4 & 1, (intValue4 & 3) != 2)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a;
                    Modifier.Companion companion4 = Modifier.Companion_2;
                    // Follows case 11's layout node for node. It differs only in the icon content,
                    // the two texts, which states feed the help icon and the switch, and the
                    // switch callback.
                    Modifier modifierG5 = PaddingKt.g(companion4, 14.0f, 12.0f);
                    Alignment.Companion_2.getClass();
                    Arrangement.HorizontalOrVertical spaceBetween2 = Arrangement.f;
                    BiasAlignment.Vertical centerVertically2 = Alignment.Companion.l;
                    RowMeasurePolicy rowMeasurePolicyA7 = RowKt.a(spaceBetween2, centerVertically2, composer12, 54);
                    int hashCodeLongValue8 = Long.hashCode(composer12.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ8 = composer12.z();
                    Modifier modifierD8 = ComposedModifierKt.d(composer12, modifierG5);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 function013 = ComposeUiNode.Companion.b;
                    if (composer12.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer12.r();
                    if (composer12.m()) {
                        composer12.u(function013);
                    } else {
                        composer12.A();
                    }
                    Updater.c(composer12, rowMeasurePolicyA7, ComposeUiNode.Companion.f);
                    Updater.c(composer12, persistentCompositionLocalMapZ8, ComposeUiNode.Companion.e);
                    Updater.a(composer12, Integer.valueOf(hashCodeLongValue8), ComposeUiNode.Companion.g);
                    Updater.b(composer12, ComposeUiNode.Companion.h);
                    Updater.c(composer12, modifierD8, ComposeUiNode.Companion.d);
                    Modifier modifierA8 = RowScopeInstance.a.a(companion4, 1.0f, true);
                    Arrangement.Horizontal start2 = Arrangement.a;
                    RowMeasurePolicy rowMeasurePolicyA9 = RowKt.a(start2, centerVertically2, composer12, 48);
                    int hashCodeLongValue9 = Long.hashCode(composer12.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ9 = composer12.z();
                    Modifier modifierD9 = ComposedModifierKt.d(composer12, modifierA8);
                    if (composer12.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer12.r();
                    if (composer12.m()) {
                        composer12.u(function013);
                    } else {
                        composer12.A();
                    }
                    Updater.c(composer12, rowMeasurePolicyA9, ComposeUiNode.Companion.f);
                    Updater.c(composer12, persistentCompositionLocalMapZ9, ComposeUiNode.Companion.e);
                    ComposeHelpers.applyHashAndReuse(hashCodeLongValue9, composer12, ComposeUiNode.Companion.g, composer12, ComposeUiNode.Companion.h);
                    Updater.c(composer12, modifierD9, ComposeUiNode.Companion.d);
                    RoundedCornerShape circleShape2 = RoundedCornerShapeKt.a;
                    long accentColor2 = com.beldatra.petsjicwu.ui.theme.ColorKt.Primary;
                    long iconBackground2 = Color.c(accentColor2, 0.12f);
                    // Same 34-square icon surface as case 11, but with occlusionIconContent as its
                    // content.
                    SurfaceKt.a(SizeKt.o(companion4, 34.0f), circleShape2, iconBackground2, 0L, 0.0f, 0.0f, null, ComposableSingletons$PetDetailScreenKt.occlusionIconContent, composer12, 12582918, 120);
                    SpacerKt.a(composer12, SizeKt.t(companion4, 10.0f));
                    ColumnMeasurePolicy columnMeasurePolicyA10 = ColumnKt.a(verticalArrangement, Alignment.Companion.n, composer12, 0);
                    int hashCodeLongValue10 = Long.hashCode(composer12.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ10 = composer12.z();
                    Modifier modifierD10 = ComposedModifierKt.d(composer12, companion4);
                    if (composer12.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer12.r();
                    if (composer12.m()) {
                        composer12.u(function013);
                    } else {
                        composer12.A();
                    }
                    Updater.c(composer12, columnMeasurePolicyA10, ComposeUiNode.Companion.f);
                    Updater.c(composer12, persistentCompositionLocalMapZ10, ComposeUiNode.Companion.e);
                    ComposeHelpers.applyHashAndReuse(hashCodeLongValue10, composer12, ComposeUiNode.Companion.g, composer12, ComposeUiNode.Companion.h);
                    Updater.c(composer12, modifierD10, ComposeUiNode.Companion.d);
                    RowMeasurePolicy rowMeasurePolicyA11 = RowKt.a(start2, centerVertically2, composer12, 48);
                    int hashCodeLongValue11 = Long.hashCode(composer12.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ11 = composer12.z();
                    Modifier modifierD11 = ComposedModifierKt.d(composer12, companion4);
                    if (composer12.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer12.r();
                    if (composer12.m()) {
                        composer12.u(function013);
                    } else {
                        composer12.A();
                    }
                    Updater.c(composer12, rowMeasurePolicyA11, ComposeUiNode.Companion.f);
                    Updater.c(composer12, persistentCompositionLocalMapZ11, ComposeUiNode.Companion.e);
                    ComposeHelpers.applyHashAndReuse(hashCodeLongValue11, composer12, ComposeUiNode.Companion.g, composer12, ComposeUiNode.Companion.h);
                    Updater.c(composer12, modifierD11, ComposeUiNode.Companion.d);
                    long j7 = TextUnitKt.c(14);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight3 = FontWeight.h;
                    // Title meaning "occlusion interaction", styled like case 11's title.
                    TextKt.b("遮挡互动", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextPrimary, j7, fontWeight3, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 1597446, 0, 262058);
                    SpacerKt.a(composer12, SizeKt.t(companion4, 4.0f));
                    ImageVector helpIcon2 = HelpOutlineKt.a();
                    long secondaryColor2 = com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary;
                    Modifier modifier8 = SizeKt.o(companion4, 14.0f);
                    Object objG5 = composer12.g();
                    Composer.Companion_2.getClass();
                    if (objG5 == emptyValue) {
                        // The help lambda here captures the third slot's state, mutableState4,
                        // with 15, and is built only when g returns the marker.
                        objG5 = new UpdateBubbleContentOffset(mutableState4, 15);
                        composer12.E(objG5);
                    }
                    IconKt.b(helpIcon2, null, ClickableKt.d(null, false, modifier8, (Function0) objG5, 15), secondaryColor2, composer12, 48, 0);
                    composer12.J();
                    // Description meaning "cover the top of the phone, then open it to trigger the
                    // welcome action".
                    TextKt.b("盖住手机顶部再打开，触发欢迎动作", null, secondaryColor2, TextUnitKt.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 24582, 0, 262122);
                    composer12.J();
                    composer12.J();
                    // The checked flag comes from the fourth slot's state; a null or non-Boolean
                    // value throws here.
                    boolean zBooleanValue2 = ((Boolean) mutableState5.getValue()).booleanValue();
                    Color.Companion.getClass();
                    SwitchColors switchColors2 = SwitchDefaults.a(Color.e, accentColor2, composer12);
                    Modifier modifier9 = ScaleKt.a(companion4, 0.86f, 0.86f);
                    // Only the context and the second slot's state are checked with bitwise |, so
                    // both calls run on every pass.
                    boolean changed2 = composer12.l(context2) | composer12.K(mutableState3);
                    Object objG6 = composer12.g();
                    if (changed2 || objG6 == emptyValue) {
                        // The callback captures the context, the fourth slot's state and the
                        // second slot's state, and is rebuilt when changed2 is true or g returns
                        // the marker.
                        objG6 = new ContextStatesLambda(context2, mutableState5, mutableState3, 1);
                        composer12.E(objG6);
                    }
                    SwitchKt.a(zBooleanValue2, (Function1) objG6, modifier9, false, switchColors2, composer12, 384, 88);
                    // Closes the outer row; as in case 11, four r calls are matched by four J
                    // calls.
                    composer12.J();
                } else {
                    composer12.v();
                }
                return unit;
            case 13:
                ImageVector imageVector = (ImageVector) obj6;
                String str14 = (String) obj5;
                String str15 = (String) obj4;
                Function0 function014 = (Function0) obj3;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards the vector, two strings and click function to DetailActionItem with the
                // fixed literal 433.
                PetDetailScreenKt.DetailActionItem(imageVector, str14, str15, function014, composer13, RecomposeScopeImplKt.a(433));
                return unit;
            case 14:
                String str16 = (String) obj5;
                String str17 = (String) obj4;
                PetDetailViewModel petDetailViewModel = (PetDetailViewModel) obj6;
                Function0 function015 = (Function0) obj3;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards to PetDetailScreen; the view model comes from thirdArg and the callback
                // from fourthArg.
                PetDetailScreenKt.PetDetailScreen(str16, str17, petDetailViewModel, function015, composer14, RecomposeScopeImplKt.a(3073));
                return unit;
            case 15:
                ManagedActivityResultLauncher managedActivityResultLauncher = (ManagedActivityResultLauncher) obj5;
                ManagedActivityResultLauncher managedActivityResultLauncher2 = (ManagedActivityResultLauncher) obj4;
                MutableState mutableState6 = (MutableState) obj6;
                MutableState mutableState7 = (MutableState) obj3;
                Composer composer15 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                // Same draw check; a false result calls only v and no card is built.
                if (composer15.C(intValue5 & 1, (intValue5 & 3) != 2)) {
                    OpaqueKey opaqueKey5 = ComposerKt.a;
                    RoundedCornerShape roundedCornerShape2 = RoundedCornerShapeKt.a(20.0f);
                    Color.Companion.getClass();
                    CardColors cardColors = CardDefaults.a(Color.e, composer15, 6);
                    // A full-width card with 20-radius corners and colours from CardDefaults.a.
                    // Its content is a composable lambda keyed 857516004 that captures both
                    // launchers and both states, with 4.
                    CardKt.a(SizeKt.e(Modifier.Companion_2, 1.0f), roundedCornerShape2, cardColors, null, null, ComposableLambdaKt.b(857516004, new ComposeContentLambda(managedActivityResultLauncher, managedActivityResultLauncher2, mutableState6, mutableState7, 4), composer15), composer15, 196614, 24);
                } else {
                    composer15.v();
                }
                return unit;
            case 16:
                PetEntity petEntity = (PetEntity) obj4;
                PetShareAction petShareAction = (PetShareAction) obj6;
                String str18 = (String) obj5;
                Function0 function016 = (Function0) obj3;
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards to SharePetDialog with the fixed literal 3073, the same literal cases 7
                // and 14 use.
                SharePetDialogKt.SharePetDialog(petEntity, petShareAction, str18, function016, composer16, RecomposeScopeImplKt.a(3073));
                return unit;
            case 17:
                FocusManager focusManager = (FocusManager) obj5;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) obj4;
                Function0 function017 = (Function0) obj3;
                MutableState mutableState8 = (MutableState) obj6;
                Composer composer17 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                // Same draw check as the other inline cases.
                if (composer17.C(intValue6 & 1, (intValue6 & 3) != 2)) {
                    OpaqueKey opaqueKey6 = ComposerKt.a;
                    // Two composable lambdas with fixed integer keys. The first captures the focus
                    // manager, keyboard controller and function; the second captures the focus
                    // manager, keyboard controller and state.
                    ComposableLambdaImpl composableLambdaImplB = ComposableLambdaKt.b(1986800650, new ComposeSceneLambda(focusManager, softwareKeyboardController, function017, 21), composer17);
                    ComposableLambdaImpl composableLambdaImplB2 = ComposableLambdaKt.b(-160579455, new ScreenLambda(focusManager, softwareKeyboardController, mutableState8, 9), composer17);
                    float f8 = TopAppBarDefaults.a;
                    // The bar colours come from TopAppBarDefaults.c with the theme's Background
                    // colour.
                    TopAppBarColors topAppBarColors = TopAppBarDefaults.c(com.beldatra.petsjicwu.ui.theme.ColorKt.Background, composer17);
                    // The fixed topBarTitle singleton is passed together with the two lambdas and
                    // colours to AppBarKt.c.
                    AppBarKt.c(ComposableSingletons$SuggestionScreenKt.topBarTitle, null, composableLambdaImplB, composableLambdaImplB2, 0.0f, null, topAppBarColors, composer17, 3462, 178);
                } else {
                    composer17.v();
                }
                return unit;
            default:
                // Reached by every kind that has no numbered case. It expects a vector in thirdArg
                // and strings in the other three slots, forwarded to VipBenefitItem with the fixed
                // literal 3505.
                ImageVector imageVector2 = (ImageVector) obj6;
                String str19 = (String) obj5;
                String str20 = (String) obj4;
                String str21 = (String) obj3;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                VipScreenKt.VipBenefitItem(imageVector2, str19, str20, str21, composer18, RecomposeScopeImplKt.a(3505));
                return unit;
        }
    }
}
