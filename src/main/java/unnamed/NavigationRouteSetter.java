/*
 * Writes one fixed value into a MutableState each time it is invoked, with routeIndex picking the
 * value. Most indexes write a route name such as "home", "market" or "detail", while indexes 1 and
 * 23 write Boolean.TRUE or Boolean.FALSE. Several indexes share a route, and any index outside 0
 * to 28 writes "mine". Each branch reads MainActivity.stateCode before writing, and every branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationRouteSetter implements Function0 {
    /**
     * Fixed at construction, so one instance always writes the same value. Values 0 to 28 have
     * their own case, and every other value takes the default.
     */
    public final int routeIndex;
    /**
     * Receives a String for most indexes but a Boolean for 1 and 23, so the index given must match
     * the kind of value the state's readers expect.
     */
    public final MutableState routeState;

    public NavigationRouteSetter(MutableState routeState, int routeIndex) {
        this.routeIndex = routeIndex;
        this.routeState = routeState;
    }

    @Override
    public final Object invoke() {
        int n = this.routeIndex;
        Unit unit = Unit.a;
        MutableState mutableState = this.routeState;
        // Shared targets: "mine" for 2, 12, 14, 15, 20 and default; "my_pets" for 3 and 13; "home"
        // for 4, 18 and 19; "pc_version" for 8 and 17; "feed" for 21 and 28; "detail" for 24 to
        // 27.
        switch (n) {
            case 0: {
                int stateCode = MainActivity.stateCode;

                // Index 0 is the only one that writes "notification_pet_settings".
                mutableState.setValue("notification_pet_settings");
                break;
            }
            case 1: {
                int stateCode = MainActivity.stateCode;

                // Index 1 sets the state to true and index 23 sets it to false, so two instances
                // over one state can switch it on and off.
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("mine");
                break;
            }
            case 3: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("my_pets");
                break;
            }
            case 4: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("home");
                break;
            }
            case 5: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("market");
                break;
            }
            case 6: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("about");
                break;
            }
            case 7: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("settings");
                break;
            }
            case 8: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("pc_version");
                break;
            }
            case 9: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("invite_rewards");
                break;
            }
            case 10: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("asset_bills");
                break;
            }
            case 11: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("suggestion");
                break;
            }
            case 12: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("mine");
                break;
            }
            case 13: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("my_pets");
                break;
            }
            case 14: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("mine");
                break;
            }
            case 15: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("mine");
                break;
            }
            case 16: {
                int stateCode = MainActivity.stateCode;

                // Index 16 is the only one that writes "pc_scanner".
                mutableState.setValue("pc_scanner");
                break;
            }
            case 17: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("pc_version");
                break;
            }
            case 18: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("home");
                break;
            }
            case 19: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("home");
                break;
            }
            case 20: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("mine");
                break;
            }
            case 21: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("feed");
                break;
            }
            case 22: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("relationship");
                break;
            }
            case 23: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 24: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("detail");
                break;
            }
            case 25: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("detail");
                break;
            }
            case 26: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("detail");
                break;
            }
            case 27: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("detail");
                break;
            }
            case 28: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("feed");
                break;
            }
            // Covers negative indexes and 29 upward; for example, 30 writes "mine".
            default: {
                int stateCode = MainActivity.stateCode;

                mutableState.setValue("mine");
                break;
            }
        }
        // Unit is returned whichever branch ran, and no branch reads the state back.
        return unit;
    }
}
