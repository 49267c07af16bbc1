/*
 * Wraps the pet detail body in a full-width Material3 Card with a corner radius of 20.0f and card
 * colors built from Color.e. Every captured value is forwarded unchanged to a PetDetailCardBody
 * with kind 1, which becomes the card's content lambda under the fixed key 1209193848.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class PetDetailCardContent implements Function2 {
    public final /* synthetic */ MutableState expandedState;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ Context context;
    public final /* synthetic */ PetDetailViewModel viewModel;
    public final /* synthetic */ String petName;
    public final /* synthetic */ MutableState selectedState;
    public final /* synthetic */ MutableState visibleState;

    /**
     * Context comes first in the parameters but the fields are set in a different order; the three
     * states arrive as expanded, selected, visible, then the view model, name and scope.
     */
    public /* synthetic */ PetDetailCardContent(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, PetDetailViewModel petDetailViewModel, String str, CoroutineScope coroutineScope) {
        this.expandedState = mutableState;
        this.context = context;
        this.scope = coroutineScope;
        this.viewModel = petDetailViewModel;
        this.petName = str;
        this.selectedState = mutableState2;
        this.visibleState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The same flags test as the other content lambdas: bit 0 and whether the low two bits
        // differ from 2.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            RoundedCornerShape shape = RoundedCornerShapeKt.a(20.0f);
            Color.Companion.getClass();
            CardColors l = CardDefaults.a(Color.e, composer, 6);
            // A new PetDetailCardBody is constructed on each invoke that passes the check, so it
            // always sees the current captured values.
            CardKt.a(SizeKt.e(Modifier.Companion_2, 1.0f), shape, l, null, null, ComposableLambdaKt.b(1209193848, new PetDetailCardBody(this.expandedState, this.context, this.scope, this.viewModel, this.petName, this.selectedState, this.visibleState, 1), composer), composer, 196614, 24);
            return Unit.a;
        }
        composer.v();
        return Unit.a;
    }
}
