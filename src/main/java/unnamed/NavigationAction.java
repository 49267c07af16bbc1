/*
 * A no-argument action that first runs onNavigate and then writes two MutableState values. Kind 0
 * sets screenState to "home" and any other kind sets it to "mine"; tabState gets "custom_pet" in
 * both cases. Because onNavigate runs first, anything it writes to those two states is then
 * overwritten.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {

    public final Function0<Unit> onNavigate;

    public final int kind;

    /**
     * Receives a String on each call: "home" for kind 0, "mine" otherwise.
     */
    public final MutableState screenState;

    public final MutableState tabState;

    public NavigationAction(final Function0<Unit> onNavigate, final MutableState screenState, final MutableState tabState, final int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.screenState = screenState;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            final int marker = MainActivity.initMarker;
            this.onNavigate.invoke();
            this.screenState.setValue("mine");
            this.tabState.setValue("custom_pet");
        }
        else {
            final int marker2 = MainActivity.initMarker;
            this.onNavigate.invoke();
            this.screenState.setValue("home");
            this.tabState.setValue("custom_pet");
        }
        return Unit.INSTANCE;
    }
}
