/*
 * Adapts one of four pet-related buttons to a two-argument Compose function. invoke takes a
 * Composer and an Integer, then uses caseIndex to hand the stored onClick and enabled flag either
 * to a screen-level button function or, in case 2, to ButtonKt.d with the flag inverted. The
 * branch is fixed at construction.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.beldatra.petsjicwu.ui.common.ComposableSingletons$PetAbandonUiKt;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PetActionLambda implements Function2 {
    /**
     * 0 selects the custom-pet button, 1 the notification-settings button and 2 the inline button;
     * every other value falls to the VIP branch.
     */
    public final int caseIndex;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The int argument is ignored; caseIndex is fixed at 3, which reaches the default VIP branch.
     */
    public PetActionLambda(int i, Function0 function0, boolean z) {
        this.caseIndex = 3;
        this.onClick = function0;
        this.enabled = z;
    }

    /**
     * The first int is ignored and the second becomes caseIndex, so passing 5 also lands on the
     * VIP branch.
     */
    public PetActionLambda(boolean z, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.enabled = z;
        this.onClick = function0;
    }

    public PetActionLambda(boolean z, Function0 function0) {
        this.caseIndex = 2;
        this.enabled = z;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        int i = this.caseIndex;
        Unit unit = Unit.a;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each forwarding case passes its own constant through RecomposeScopeImplKt.a: 49
                // here, 1 for notifications and 7 for VIP.
                int a = RecomposeScopeImplKt.a(49);
                CustomPetScreenKt.CustomPetButton(a, composer, function0, z);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.a(1);
                NotificationPetSettingsScreenKt.NotificationSettingsButton(a2, composer2, function0, z);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the Integer's low two bits are exactly 2,
                // so 2 or 6 give false while 0, 1 and 3 give true. When composer.C returns false,
                // the else branch runs and ButtonKt.d is not called.
                if (composer3.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Button is enabled only while the flag is off
                    ButtonKt.d(function0, null, !z, null, null, null, ComposableSingletons$PetAbandonUiKt.d, composer3,
                            805306368, 506);
                } else {
                    composer3.v();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a3 = RecomposeScopeImplKt.a(7);
                VipScreenKt.VipButton(a3, composer4, function0, z);
                return unit;
        }
    }
}
