/*
 * Serves two roles for the share-action picker, chosen by which constructor built the instance.
 * The four-argument constructor sets variant 1, which calls SharePetActionPickerDialogKt.a with
 * the actions, dismiss and select callbacks and flags 49. The three-argument constructor sets
 * variant 0, which draws a full-width card with a corner radius of 24.0f whose content is a
 * ScreenLambda of kind 8 over the same three values.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.beldatra.petsjicwu.ui.detail.SharePetActionPickerDialogKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final /* synthetic */ class SharePetActionPicker implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ArrayList actions;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ Function1 onSelect;

    /**
     * The variant is always 1 here, whatever int is passed; the callbacks arrive in the order
     * dismiss, then select.
     */
    public /* synthetic */ SharePetActionPicker(ArrayList arrayList, Function0 function0, Function1 function1, int i) {
        this.variant = 1;
        this.actions = arrayList;
        this.onDismiss = function0;
        this.onSelect = function1;
    }

    /**
     * Sets variant 0, with the callbacks in the order select, then dismiss, the reverse of the
     * other constructor.
     */
    public /* synthetic */ SharePetActionPicker(ArrayList arrayList, Function1 function1, Function0 function0) {
        this.variant = 0;
        this.actions = arrayList;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 falls to the default branch, though the constructors only ever
        // set 0 or 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Regex pattern = SharePetActionPickerDialogKt.a;
                // The card is built only when the flags test on bit 0 and the low two bits passes;
                // otherwise the composer's fallback path runs.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    Modifier modifier = SizeKt.e(Modifier.Companion_2, 1.0f);
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(24.0f);
                    Color.Companion.getClass();
                    // ScreenLambda receives actions, select, dismiss in that order, with kind 8,
                    // under key -1221581102.
                    CardKt.a(modifier, shape, CardDefaults.a(Color.e, composer, 6), null, null, ComposableLambdaKt.b(-1221581102, new ScreenLambda(this.actions, this.onSelect, this.onDismiss, 8), composer), composer, 196614, 24);
                    return Unit.a;
                }
                composer.v();
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The dialog function takes dismiss before select, unlike ScreenLambda above, so
                // swapping these would pass each callback in the other's place.
                SharePetActionPickerDialogKt.a(this.actions, this.onDismiss, this.onSelect, composer2, RecomposeScopeImplKt.a(49));
                return Unit.a;
        }
    }
}
