/*
 * Forwards a composable call to one of nine targets chosen by caseId: AlertDialogKt,
 * BasicTooltipKt, a stored ComposableLambdaImpl, three CustomPetScreenKt composables,
 * LifecycleEffectKt, MaterialThemeKt and VipScreenKt.VipPlanItem. Each constructor fixes caseId
 * and places its arguments into the four Object slots. invoke casts those slots back to the types
 * the chosen branch needs and passes the stored int through RecomposeScopeImplKt.a. A slot holding
 * the wrong type fails only at invoke time, with ClassCastException.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function over a Composer and an Integer; every branch checks the Integer's type,
 * never reads its value, and returns Unit.INSTANCE.
 */
public final class ComposeScreenLambda implements Function2 {
    public final int caseId;
    /**
     * In most branches this is ORed with 1 before RecomposeScopeImplKt.a; the default branch
     * instead passes it as the first argument of VipPlanItem.
     */
    public final int changedFlags;
    /**
     * Slot names do not follow parameter order; each constructor writes to the slot its branch
     * reads. For example, the CustomPetData constructor puts the data in arg1 and the first
     * callback in arg0.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Ignores its caseId parameter and sets 8, which no case label matches, so these instances
     * always run the default branch.
     */
    public ComposeScreenLambda(int changedFlags, String arg0, String arg1, String arg2, String arg3, int caseId) {
        this.caseId = 8;
        this.changedFlags = changedFlags;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        Object arg1 = this.arg1;
        int changedFlags = this.changedFlags;
        Object arg2 = this.arg2;
        Object arg0 = this.arg0;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        switch (caseId) {
            case 0:
                {
                    Function0 function = (Function0) arg0;
                    Modifier modifier = (Modifier) arg1;
                    DialogProperties properties = (DialogProperties) arg2;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) arg3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedFlags | 1 sets the low bit before a is applied; for example 6 becomes
                    // 7, and 7 stays 7.
                    AlertDialogKt.d(function, modifier, properties, impl, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                    return unit;
                }
            case 1:
                {
                    TooltipState state = (TooltipState) arg0;
                    MutableState mutableState = (MutableState) arg2;
                    Modifier modifier = (Modifier) arg1;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) arg3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    BasicTooltipKt.c(state, mutableState, modifier, impl, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                    return unit;
                }
            case 2:
                {
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) arg3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Unlike the other branches, a is applied to changedFlags first and the low
                    // bit is set on its result. The three stored objects become the first three
                    // arguments of j.
                    int flags = RecomposeScopeImplKt.a(changedFlags) | 1;
                    impl.j(this.arg0, this.arg1, this.arg2, composer, flags);
                    return unit;
                }
            case 3:
                {
                    // Slots are read out of storage order: arg1 gives the data and arg0 the first
                    // callback, matching what the case-3 constructor stored.
                    ApiService.CustomPetData data = (ApiService.CustomPetData) arg1;
                    String text = (String) arg2;
                    Function0 firstCallback = (Function0) arg0;
                    Function0 secondCallback = (Function0) arg3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CustomPetScreenKt.CustomPetDialog(data, text, firstCallback, secondCallback, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                    return unit;
                }
            case 4:
                {
                    ApiService.CustomPetData data = (ApiService.CustomPetData) arg0;
                    Function1 firstCallback = (Function1) arg1;
                    Function1 secondCallback = (Function1) arg2;
                    Function1 thirdCallback = (Function1) arg3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CustomPetScreenKt.CustomPetCard(data, firstCallback, secondCallback, thirdCallback, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                    return unit;
                }
            case 5:
                {
                    Function0 callback = (Function0) arg0;
                    Function1 firstHandler = (Function1) arg1;
                    Function1 secondHandler = (Function1) arg2;
                    Function1 thirdHandler = (Function1) arg3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CustomPetScreenKt.CustomPetListSubScreen(callback, firstHandler, secondHandler, thirdHandler, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                    return unit;
                }
            case 6:
                {
                    Boolean firstKey = (Boolean) arg0;
                    LifecycleOwner owner = (LifecycleOwner) arg2;
                    Function1 function = (Function1) arg3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.a(changedFlags | 1);
                    // arg1 is passed without a cast, so any object may serve as the second key
                    // here.
                    LifecycleEffectKt.a(firstKey, this.arg1, owner, function, composer, changed);
                    return unit;
                }
            case 7:
                {
                    ColorScheme scheme = (ColorScheme) arg0;
                    Shapes shapes = (Shapes) arg1;
                    Typography typography = (Typography) arg2;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) arg3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    MaterialThemeKt.b(scheme, shapes, typography, impl, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                    return unit;
                }
            default:
                {
                    String firstText = (String) arg0;
                    String secondText = (String) arg1;
                    String thirdText = (String) arg2;
                    String fourthText = (String) arg3;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The mask here is fixed at a(1), and the stored int becomes VipPlanItem's
                    // first argument, followed by the four strings in slot order.
                    int changed = RecomposeScopeImplKt.a(1);
                    VipScreenKt.VipPlanItem(this.changedFlags, firstText, secondText, thirdText, fourthText, composer, changed);
                    return unit;
                }
        }
    }

    /**
     * Stores the composable lambda in arg3 and always selects case 2, whose j call receives arg0,
     * arg1 and arg2 in that order.
     */
    public ComposeScreenLambda(ComposableLambdaImpl arg3, Object arg0, Object arg1, Object arg2, int changedFlags) {
        caseId = 2;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor: takes any caseId, with the fourth slot typed only as a kotlin Function.
     * The caller must supply objects that match the casts of the chosen branch.
     */
    public ComposeScreenLambda(Object arg0, Object arg1, Object arg2, Function function, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = function;
        this.changedFlags = changedFlags;
    }

    /**
     * Always selects case 3; the data goes to arg1 and the text to arg2, so CustomPetDialog
     * receives data, text, arg0, arg3.
     */
    public ComposeScreenLambda(ApiService.CustomPetData arg1, String arg2, Function0 arg0, Function0 arg3, int changedFlags) {
        caseId = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * Always selects case 1. The MutableState goes into arg2 and the Modifier into arg1, and
     * BasicTooltipKt.c receives them as state, mutableState, modifier, content.
     */
    public ComposeScreenLambda(TooltipState arg0, MutableState arg2, Modifier arg1, ComposableLambdaImpl arg3, int changedFlags) {
        caseId = 1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }
}
