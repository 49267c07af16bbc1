/*
 * Writes one fixed value into a single MutableState when invoked, with the kind given at
 * construction choosing the value. The values are screen name strings, Booleans, null and the
 * integers 0 to 2, all written without any check. The caller must therefore pair each kind with a
 * state whose readers expect that value's type. Each call returns Unit and touches nothing but the
 * stored state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.MainActivity;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavStateSetAction implements Function0 {
    /**
     * Cases 0 to 28 are listed. 29 and any other value, negatives included, reach the default,
     * which writes false.
     */
    public final int kind;
    public final MutableState screenState;

    /**
     * The state is kept exactly as given and is the only object invoke writes to.
     */
    public NavStateSetAction(MutableState mutableState, int i) {
        this.kind = i;
        this.screenState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Most branches read a static of the owning screen first, which initializes that class.
        switch (this.kind) {
            // Kinds 0 to 6 read MainActivity.screenCode. All of them except kind 3 write a screen
            // name string, and kinds 0 and 1 both write "mine".
            case 0:
                int code = MainActivity.screenCode;
                this.screenState.setValue("mine");
                return Unit.a;
            case 1:
                int code2 = MainActivity.screenCode;
                this.screenState.setValue("mine");
                return Unit.a;
            case 2:
                int code3 = MainActivity.screenCode;
                this.screenState.setValue("settings");
                return Unit.a;
            // The one MainActivity-reading kind that writes a Boolean instead of a screen name.
            case 3:
                int code4 = MainActivity.screenCode;
                this.screenState.setValue(Boolean.TRUE);
                return Unit.a;
            case 4:
                int code5 = MainActivity.screenCode;
                this.screenState.setValue("home");
                return Unit.a;
            case 5:
                int code6 = MainActivity.screenCode;
                this.screenState.setValue("my_pets");
                return Unit.a;
            case 6:
                int code7 = MainActivity.screenCode;
                this.screenState.setValue("market");
                return Unit.a;
            // Kinds 7 to 19 read MarketScreenKt.marketIds and then write false, true, null or an
            // integer.
            case 7:
                Set set = MarketScreenKt.marketIds;
                this.screenState.setValue(Boolean.FALSE);
                return Unit.a;
            case 8:
                Set set2 = MarketScreenKt.marketIds;
                this.screenState.setValue(Boolean.FALSE);
                return Unit.a;
            case 9:
                Set set3 = MarketScreenKt.marketIds;
                this.screenState.setValue(Boolean.TRUE);
                return Unit.a;
            // Kinds 10 to 13 and kind 15 all write null.
            case 10:
                Set set4 = MarketScreenKt.marketIds;
                this.screenState.setValue(null);
                return Unit.a;
            case 11:
                Set set5 = MarketScreenKt.marketIds;
                this.screenState.setValue(null);
                return Unit.a;
            case 12:
                Set set6 = MarketScreenKt.marketIds;
                this.screenState.setValue(null);
                return Unit.a;
            case 13:
                Set set7 = MarketScreenKt.marketIds;
                this.screenState.setValue(null);
                return Unit.a;
            case 14:
                Set set8 = MarketScreenKt.marketIds;
                this.screenState.setValue(Boolean.FALSE);
                return Unit.a;
            case 15:
                Set set9 = MarketScreenKt.marketIds;
                this.screenState.setValue(null);
                return Unit.a;
            // Kinds 16, 17 and 18 write the kind minus 16, so kind 17 stores the Integer 1.
            case 16:
                Set set10 = MarketScreenKt.marketIds;
                this.screenState.setValue(0);
                return Unit.a;
            case 17:
                Set set11 = MarketScreenKt.marketIds;
                this.screenState.setValue(1);
                return Unit.a;
            case 18:
                Set set12 = MarketScreenKt.marketIds;
                this.screenState.setValue(2);
                return Unit.a;
            case 19:
                Set set13 = MarketScreenKt.marketIds;
                this.screenState.setValue(Boolean.FALSE);
                return Unit.a;
            // Kinds 20 to 26 read no screen static before writing. Kinds 21 to 23 write true and
            // the rest write false.
            case 20:
                this.screenState.setValue(Boolean.FALSE);
                return Unit.a;
            case 21:
                this.screenState.setValue(Boolean.TRUE);
                return Unit.a;
            case 22:
                this.screenState.setValue(Boolean.TRUE);
                return Unit.a;
            case 23:
                this.screenState.setValue(Boolean.TRUE);
                return Unit.a;
            case 24:
                this.screenState.setValue(Boolean.FALSE);
                return Unit.a;
            case 25:
                this.screenState.setValue(Boolean.FALSE);
                return Unit.a;
            case 26:
                this.screenState.setValue(Boolean.FALSE);
                return Unit.a;
            // Kinds 27, 28 and the default read NotificationPetSettingsScreenKt.settingsCode.
            // Kinds 27 and 28 write null.
            case 27:
                int i = NotificationPetSettingsScreenKt.settingsCode;
                this.screenState.setValue(null);
                return Unit.a;
            case 28:
                int i2 = NotificationPetSettingsScreenKt.settingsCode;
                this.screenState.setValue(null);
                return Unit.a;
            default:
                int i3 = NotificationPetSettingsScreenKt.settingsCode;
                this.screenState.setValue(Boolean.FALSE);
                return Unit.a;
        }
    }
}
