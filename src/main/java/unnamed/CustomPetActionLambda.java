/*
 * A zero-argument click action whose variant picks between two custom-pet handlers and one payment
 * dispatcher, all reading the same five stored fields under different casts. Variants 0 and 1 run
 * the same logic, one for the custom-pet screen and one for the home screen. When condition is
 * true, the pet info goes to the callback; otherwise a short toast reports the custom pet's
 * status. Other variants act only when condition is false, running the first or second stored
 * action according to the ordinal of the PaymentMethodType held in the MutableState. The result is
 * Unit, except on the unmatched payment branch, which returns null.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.common.PaymentMethodType;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomPetActionLambda implements Function0 {
    public final int variant;
    public final boolean condition;
    /**
     * Typed only as Function and cast per branch: to Function1 for variants 0 and 1, and to
     * Function0 otherwise. Pairing it with the wrong variant throws ClassCastException on invoke.
     */
    public final Function callback;
    public final Object firstArg;
    public final Object secondArg;

    public CustomPetActionLambda(boolean condition, Function callback, Object firstArg, Object secondArg, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override 
    public final Object invoke() {
        int variant = this.variant;
        boolean condition = this.condition;
        Function callback = this.callback;
        Unit unit = Unit.INSTANCE;
        // Fallback toast text, used only when the status has no text of its own.
        String message = "请稍后再试";
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (variant) {
            case 0:
                Function1 petCallback = (Function1) callback;
                ApiService.CustomPetData customPetData = (ApiService.CustomPetData) firstArg;
                Context context = (Context) secondArg;
                int screenConstant = CustomPetScreenKt.screenConstant;
                if (condition) {
                    ApiService.CustomPetInfo petInfo = customPetData.getPetInfo();
                    // getPetInfo may return null; the callback receives whatever it returns, with
                    // no check.
                    petCallback.invoke(petInfo);
                } else {
                    // Status 1 with pet info present fails this test and is not status 0 either,
                    // so it falls through to the status-text branch below.
                    if (customPetData.getStatus() == 1 && customPetData.getPetInfo() == null) {
                        // The duration argument 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, "定制尚未完成，请联系客服 🐾", 0).show();
                    } else if (customPetData.getStatus() == 0) {
                        Toast.makeText(context, "你的专属小伙伴正在赶来的路上，请耐心等待～ 💫", 0).show();
                    } else {
                        String statusText = customPetData.getStatusText();
                        // A null status text keeps the fallback message, so this path always shows
                        // a toast.
                        if (statusText != null) {
                            message = statusText;
                        }
                        Toast.makeText(context, message, 0).show();
                    }
                }
                break;
            case 1:
                Function1 homePetCallback = (Function1) callback;
                ApiService.CustomPetData homeCustomPetData = (ApiService.CustomPetData) firstArg;
                Context homeContext = (Context) secondArg;
                List screenItems = HomeScreenKt.screenItems;
                // Same decision order as variant 0: condition first, then status 1 without pet
                // info, then status 0, then the status text.
                if (condition) {
                    ApiService.CustomPetInfo homePetInfo = homeCustomPetData.getPetInfo();
                    homePetCallback.invoke(homePetInfo);
                } else {
                    if (homeCustomPetData.getStatus() == 1 && homeCustomPetData.getPetInfo() == null) {
                        Toast.makeText(homeContext, "定制尚未完成，请联系客服 🐾", 0).show();
                    } else if (homeCustomPetData.getStatus() == 0) {
                        Toast.makeText(homeContext, "你的专属小伙伴正在赶来的路上，请耐心等待～ 💫", 0).show();
                    } else {
                        String homeStatusText = homeCustomPetData.getStatusText();
                        if (homeStatusText != null) {
                            message = homeStatusText;
                        }
                        Toast.makeText(homeContext, message, 0).show();
                    }
                }
                break;
            default:
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) firstArg;
                MutableState paymentMethodState = (MutableState) secondArg;
                if (!condition) {
                    // Ordinal 0 runs firstAction and ordinal 1 runs secondAction. The stored value
                    // must be a PaymentMethodType, or the cast throws.
                    int ordinal = ((PaymentMethodType) paymentMethodState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            secondAction.invoke();
                        } else {
                            // payment method without a matching branch
                            ComposeStubHelper.unmatchedBranch();
                            // Callers receive null rather than Unit when the payment ordinal is
                            // neither 0 nor 1.
                            unit = null;
                        }
                    } else {
                        firstAction.invoke();
                    }
                    break;
                }
                // With condition true, neither action runs and Unit is returned.
                break;
        }
        return unit;
    }
}
