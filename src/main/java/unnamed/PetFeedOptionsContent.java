/*
 * Draws the feed-choice panel inside a column: a bold title followed by two options, one that
 * feeds with stocked food and one that feeds via a file. Each option's click handler is kept in
 * the composition and is rebuilt only when one of its watched inputs reports a change or no value
 * has been stored yet, so recompositions reuse the same handler. The food option delegates to
 * PetCareClickHandler in mode 0, and the file option to PetDetailAction wrapping fileFeedAction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.icons.automirrored.filled.InsertDriveFileKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PetFeedOptionsContent implements Function3 {
    public final State busyState;
    public final State petState;
    public final SharedPreferences prefs;
    public final String userId;
    public final MutableState sickDialogState;
    public final Context context;
    public final MutableState foodStock;
    public final State balanceState;
    public final PetDetailViewModel viewModel;
    public final MutableState costState;
    public final MutableState valueState;
    public final Function0 fileFeedAction;
    public final MutableState fileStockState;
    public final String petName;
    public final MutableState auxState;
    public final MutableState extraState;

    public PetFeedOptionsContent(State busyState, State petState, SharedPreferences prefs, String userId, MutableState sickDialogState, Context context, MutableState foodStock, State balanceState, PetDetailViewModel viewModel, MutableState costState, MutableState valueState, Function0 fileFeedAction, MutableState fileStockState, String petName, MutableState auxState, MutableState extraState) {
        this.busyState = busyState;
        this.petState = petState;
        this.prefs = prefs;
        this.userId = userId;
        this.sickDialogState = sickDialogState;
        this.context = context;
        this.foodStock = foodStock;
        this.balanceState = balanceState;
        this.viewModel = viewModel;
        this.costState = costState;
        this.valueState = valueState;
        this.fileFeedAction = fileFeedAction;
        this.fileStockState = fileStockState;
        this.petName = petName;
        this.auxState = auxState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ColumnScope scope = (ColumnScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Integer) changedObject).intValue();
        scope.getClass();
        // The first argument is the low bit of changedFlags; the second is whether bits 0 and 4
        // differ from 16. For example, flags 16 give false and flags 17 give true. When the call
        // returns false, the body returns right after composer.v() without building the column.
        if (!composer.C(changedFlags & 1, (changedFlags & 17) != 16)) {
            composer.v();
            return Unit.INSTANCE;
        }
        OpaqueKey opaqueKey = ComposerKt.a;
        // The column has 16 padding on every side and 10 spacing between its children.
        Modifier modifier = PaddingKt.f(Modifier.Companion_2, 16.0f);
        Arrangement.SpacedAligned aligned = Arrangement.g(10.0f);
        Alignment.Companion_2.getClass();
        ColumnMeasurePolicy policy = ColumnKt.a(aligned, Alignment.Companion.n, composer, 6);
        int hashCode = Long.hashCode(composer.x());
        PersistentCompositionLocalMap map = composer.z();
        Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
        ComposeUiNode.Companion_2.getClass();
        Function0 constructorLambda = ComposeUiNode.Companion.b;
        // A null result aborts: ComposablesKt.b() runs, then throw null raises
        // NullPointerException.
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        // Exactly one of the two runs before the Updater calls: either constructorLambda is passed
        // to u, or A is called.
        if (composer.m()) {
            composer.u(constructorLambda);
        } else {
            composer.A();
        }
        // These Updater calls pass the measure policy, the local map, the hash from composer.x()
        // and the composed modifier, each with its own ComposeUiNode.Companion field, in this
        // order.
        Updater.c(composer, policy, ComposeUiNode.Companion.f);
        Updater.c(composer, map, ComposeUiNode.Companion.e);
        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
        Updater.b(composer, ComposeUiNode.Companion.h);
        Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
        long fontSize = TextUnitKt.c(17);
        FontWeight.Companion.getClass();
        FontWeight fontWeight = FontWeight.i;
        // The title is drawn at size 17 with weight FontWeight.i in TitleColor.
        TextKt.b("选择投喂方式", null, ColorKt.TitleColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
        Integer iconRes = 2131230841;
        long iconTint = androidx.compose.ui.graphics.ColorKt.d(4294940672L);
        State busyState = this.busyState;
        // The food handler is rebuilt if any of these eleven checks is true: busyState, petState,
        // prefs, userId, sickDialogState, context, foodStock, balanceState, viewModel, costState,
        // valueState.
        boolean changed1 = composer.K(busyState);
        State petState = this.petState;
        boolean changed2 = changed1 | composer.K(petState);
        SharedPreferences prefs = this.prefs;
        boolean changed3 = changed2 | composer.l(prefs);
        String userId = this.userId;
        boolean changed4 = changed3 | composer.K(userId);
        MutableState sickDialogState = this.sickDialogState;
        boolean changed5 = changed4 | composer.K(sickDialogState);
        Context context = this.context;
        boolean changed6 = changed5 | composer.l(context);
        MutableState foodStock = this.foodStock;
        boolean changed7 = changed6 | composer.K(foodStock);
        State balanceState = this.balanceState;
        boolean changed8 = changed7 | composer.K(balanceState);
        PetDetailViewModel viewModel = this.viewModel;
        boolean changed9 = changed8 | composer.l(viewModel);
        MutableState costState = this.costState;
        boolean changed10 = changed9 | composer.K(costState);
        MutableState valueState = this.valueState;
        boolean changed11 = changed10 | composer.K(valueState);
        Object cachedFeedAction = composer.g();
        MutableState fileStockState = this.fileStockState;
        String petName = this.petName;
        MutableState auxState = this.auxState;
        MutableState extraState = this.extraState;
        Object emptyMarker = Composer.Companion.b;
        if (changed11 || cachedFeedAction == emptyMarker) {
            // Arguments map by position onto the mode 0 constructor. fileStockState becomes its
            // busyFlag, which is reset to false on each click. petName becomes its petId and
            // foodStock its stockState. auxState and extraState fill its costState and valueState
            // slots, while costState and valueState fill its auxState and extraState slots.
            cachedFeedAction = new PetCareClickHandler(fileStockState, context, viewModel, petName, busyState, petState, prefs, userId, sickDialogState, foodStock, auxState, balanceState, extraState, costState, valueState);
            composer.E(cachedFeedAction);
        }
        // This option uses a resource-id icon and no vector, and the stored handler is cast back
        // to Function0.
        PetDetailScreenKt.FeedOptionItem(null, iconRes, "用精粮投喂", iconTint, (Function0) cachedFeedAction, composer, 3456, 1);
        ImageVector fileIcon = InsertDriveFileKt.a();
        long fileIconTint = ColorKt.FileIconColor;
        // The file handler is rebuilt when any check on petState, prefs, userId, sickDialogState,
        // context, balanceState or fileFeedAction is true.
        boolean changed12 = composer.K(petState) | composer.l(prefs) | composer.K(userId) | composer.K(sickDialogState) | composer.l(context) | composer.K(balanceState);
        Function0 fileFeedAction = this.fileFeedAction;
        boolean changed13 = changed12 | composer.K(fileFeedAction);
        Object cachedFileAction = composer.g();
        if (changed13 || cachedFileAction == emptyMarker) {
            // PetDetailAction receives fileFeedAction first, then the context and state objects
            // shared with the food handler.
            PetDetailAction feedAction = new PetDetailAction(fileFeedAction, context, petState, prefs, userId, sickDialogState, auxState, balanceState, extraState, fileStockState);
            composer.E(feedAction);
            cachedFileAction = feedAction;
        }
        // This option uses a vector icon and a null resource, the reverse of the first item.
        PetDetailScreenKt.FeedOptionItem(fileIcon, null, "用文件投喂", fileIconTint, (Function0) cachedFileAction, composer, 432, 0);
        composer.J();
        return Unit.INSTANCE;
    }
}
