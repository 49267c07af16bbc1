/*
 * Wraps the pet square detail content in a Material card, with corner argument 28 and padding
 * argument 12 on a full-width modifier. The ten captured values go unchanged and in the same order
 * to PetSquareDetailContent, which builds the card's content, so this class only adds the card
 * frame. The callbacks, preferences and the name, text, dialog and error states are passed through
 * and not read here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.beldatra.petsjicwu.data.model.SquareDetailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 run by the caller with a Composer and a changed-flags Integer. Its fields exist only
 * to be forwarded.
 */
public final class SquareDetailCard implements Function2 {
    public final SquareDetailData $squareDetail;
    public final Context $context;
    public final Function0 $onBack;
    /**
     * Boxed Integer, so null can be passed through to the content unchanged.
     */
    public final Integer $selectedIndex;
    public final Function1 $onSelect;
    public final SharedPreferences $prefs;
    public final MutableState $nameState;
    public final MutableState $textState;
    public final MutableState $dialogState;
    public final MutableState $errorState;

    public SquareDetailCard(SquareDetailData squareDetailData, Context context, Function0 onBack, Integer selectedIndex, Function1 onSelect, SharedPreferences sharedPreferences, MutableState nameState, MutableState textState, MutableState dialogState, MutableState errorState) {
        this.$squareDetail = squareDetailData;
        this.$context = context;
        this.$onBack = onBack;
        this.$selectedIndex = selectedIndex;
        this.$onSelect = onSelect;
        this.$prefs = sharedPreferences;
        this.$nameState = nameState;
        this.$textState = textState;
        this.$dialogState = dialogState;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The same low-bit test as in other composable bodies: changed = 2 makes the second
        // argument false. When composer.C returns false, only composer.v() runs and no card is
        // emitted.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier modifierF = PaddingKt.f(SizeKt.e(Modifier.Companion_2, 1.0f), 12.0f);
            RoundedCornerShape roundedCornerShapeA = RoundedCornerShapeKt.a(28.0f);
            // The content lambda is rebuilt with a new PetSquareDetailContent each time this
            // branch runs, so it always sees the latest captured values. The card's colour and
            // elevation come from CardDefaults calls.
            CardKt.a(modifierF, roundedCornerShapeA, CardDefaults.a(Color.e, composer, 6), CardDefaults.b(62, 10.0f), null, ComposableLambdaKt.b(-871578946, new PetSquareDetailContent(this.$squareDetail, this.$context, this.$onBack, this.$selectedIndex, this.$onSelect, this.$prefs, this.$nameState, this.$textState, this.$dialogState, this.$errorState), composer), composer, 196614, 16);
        } else {
            composer.v();
        }
        return Unit.a;
    }
}
