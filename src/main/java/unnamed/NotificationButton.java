/*
 * Draws one of two composables, depending on which constructor built the object. Mode 0 renders a
 * rounded button whose click target depends on isEnabled and isActive. Mode 1 shows
 * PermissionRequiredDialog with all five stored values. The two constructors take the same values
 * in different orders, so callers must match the chosen overload.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationButton implements Function2 {
    /**
     * Set to 0 by the five-argument constructor and to 1 by the six-argument one; invoke treats
     * any non-zero value as the dialog case.
     */
    public final int mode;
    public final boolean isEnabled;
    public final Function0 onEnable;
    public final boolean isActive;
    public final Function0 onAlternate;
    public final Function0 onOther;

    public NotificationButton(boolean isEnabled, Function0 onEnable, boolean isActive, Function0 onAlternate, Function0 onOther) {
        this.mode = 0;
        this.isEnabled = isEnabled;
        this.onEnable = onEnable;
        this.isActive = isActive;
        this.onAlternate = onAlternate;
        this.onOther = onOther;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stateFlag = NotificationPetSettingsScreenKt.stateFlag;
                // Both values come from the changed bits: changed 2 gives (0, false), and changed
                // 3 gives (1, true); otherwise only composer.v is called.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Picks the click target: disabled uses onEnable, enabled but inactive uses
                    // onAlternate, and enabled and active uses onOther. For example, isEnabled
                    // true and isActive false chooses onAlternate.
                    Function0 onClick = !this.isEnabled ? this.onEnable : !this.isActive ? this.onAlternate : this.onOther;
                    PaddingValuesImpl defaultPadding = ButtonDefaults.a;
                    ButtonColors colors = ButtonDefaults.a(ColorKt.PaletteColor7, 0L, 0L, composer, 14);
                    // The shape is built from 20.0f and the colors from PaletteColor7; the label
                    // is the shared buttonText lambda.
                    ButtonKt.a(onClick, null, false, RoundedCornerShapeKt.a(20.0f), colors, null, null, null, ComposableSingletons$NotificationPetSettingsScreenKt.buttonText, composer, 805306368, 486);
                } else {
                    composer.v();
                }
                return unit;
            default:
                Composer dialogComposer = (Composer) composerArg;
                // Flags are fixed at updateChangedFlags(385) rather than taken from changedArg,
                // which this branch never reads.
                NotificationPetSettingsScreenKt.PermissionRequiredDialog(this.isEnabled, this.isActive, this.onEnable, this.onAlternate, this.onOther, dialogComposer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
        }
    }

    /**
     * marker only tells this overload apart from the other; its value is not stored.
     */
    public NotificationButton(boolean isEnabled, boolean isActive, Function0 onEnable, Function0 onAlternate, Function0 onOther, int marker) {
        this.mode = 1;
        this.isEnabled = isEnabled;
        this.isActive = isActive;
        this.onEnable = onEnable;
        this.onAlternate = onAlternate;
        this.onOther = onOther;
    }
}
