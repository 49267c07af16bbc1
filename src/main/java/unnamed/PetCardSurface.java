/*
 * Wraps a LoginFormContent in a SurfaceKt.a call, using a modifier chain built from SizeKt and
 * PaddingKt calls and bottomPadding. bottomPadding is the only field used directly. The other ten
 * fields go, unchanged and in constructor order, into LoginFormContent.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.beldatra.petsjicwu.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PetCardSurface implements Function2 {
    public final float bottomPadding;
    public final boolean enabled;
    public final String title;
    public final MutableState codeState;
    public final MutableState phoneState;
    public final boolean isPhoneValid;
    public final Function1 onPhoneChange;
    public final MutableState countdownState;
    public final boolean isLoading;
    public final Function2 content;
    public final Function0 onDismiss;

    public PetCardSurface(float bottomPadding, boolean enabled, String title, MutableState codeState, MutableState phoneState, boolean isPhoneValid, Function1 onPhoneChange, MutableState countdownState, boolean isLoading, Function2 content, Function0 onDismiss) {
        this.bottomPadding = bottomPadding;
        this.enabled = enabled;
        this.title = title;
        this.codeState = codeState;
        this.phoneState = phoneState;
        this.isPhoneValid = isPhoneValid;
        this.onPhoneChange = onPhoneChange;
        this.countdownState = countdownState;
        this.isLoading = isLoading;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int stateFlag = MainActivity.stateFlag;
        // Both tested values come from changed: changed 2 gives (0, false), and changed 3 gives
        // (1, true); otherwise only composer.v is called and nothing is built.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // The chain applies SizeKt.e with 1.0f, then PaddingKt.h with 20.0f and 0.0f, then
            // SizeKt.i with bottomPadding as its third argument; reordering these calls changes
            // the Modifier handed to SurfaceKt.a.
            Modifier modifier = SizeKt.i(PaddingKt.h(SizeKt.e(Modifier.Companion, 1.0f), 20.0f, 0.0f, 2), 0.0f,
                    this.bottomPadding, 1);
            RoundedCornerShape shape = RoundedCornerShapeKt.a(28.0f);
            // The surface receives the RoundedCornerShape built from 28.0f, Color.e and 8.0f, and
            // the form lambda is created under key 1654303092 with the current composer.
            SurfaceKt.a(modifier, shape, Color.e, 0L, 8.0f, 0.0f, null,
                    ComposableLambdaKt.b(1654303092, new LoginFormContent(this.enabled, this.title, this.codeState,
                            this.phoneState, this.isPhoneValid, this.onPhoneChange, this.countdownState,
                            this.isLoading, this.content, this.onDismiss), composer), composer, 12607872, 104);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
