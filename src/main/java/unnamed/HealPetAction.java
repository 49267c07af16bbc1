/*
 * Handles a heal request on a pet detail screen. Unless a heal is already running, it checks the
 * pet's health, the medicine count and canPerformAction, then asks the view model to perform HEAL.
 * A check that fails shows a toast or stops quietly. The outcome goes to a PetActionResultHandler
 * built from the preferences, last-heal-time, toast and medicine-count states, and a
 * PetDetailStatusMessage over the same view model is passed as a further callback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HealPetAction implements Function0 {
    public final Context context;
    public final PetDetailViewModel viewModel;
    public final String petId;
    public final State healing;
    public final MutableState petState;
    public final MutableState medicineCount;
    public final MutableState progress;
    public final State confirmState;
    public final MutableState errorState;
    public final SharedPreferences prefs;
    public final MutableState lastHealTime;
    public final MutableState toastState;
    public final String petName;

    public HealPetAction(Context context, PetDetailViewModel petDetailViewModel, String str, State state, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, State state2, MutableState mutableState4, SharedPreferences sharedPreferences, MutableState mutableState5, MutableState mutableState6, String str2) {
        this.context = context;
        this.viewModel = petDetailViewModel;
        this.petId = str;
        this.healing = state;
        this.petState = mutableState;
        this.medicineCount = mutableState2;
        this.progress = mutableState3;
        this.confirmState = state2;
        this.errorState = mutableState4;
        this.prefs = sharedPreferences;
        this.lastHealTime = mutableState5;
        this.toastState = mutableState6;
        this.petName = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // While the healing state is true the whole call does nothing, so repeated taps during a
        // running heal are dropped.
        if (!((Boolean) this.healing.getValue()).booleanValue()) {
            MutableState mutableState = this.petState;
            PetEntity pet = (PetEntity) mutableState.getValue();
            // A null pet counts as health 100, which reaches the "already full" toast, so no heal
            // starts before a pet is loaded.
            int healthValue = pet != null ? pet.getHealthValue() : 100;
            Context context = this.context;
            if (healthValue < 100) {
                MutableState mutableState2 = this.medicineCount;
                // A count of zero or below blocks healing with a long toast about lacking
                // medicine; for example, count 0 at health 80 shows that toast and stops.
                if (((Number) mutableState2.getValue()).intValue() <= 0) {
                    Toast.makeText(context, "您的感冒药不足，可通过开通会员或参加首页活动获得！", 1).show();
                } else if (PetDetailScreenKt.canPerformAction(context, this.progress, mutableState, this.confirmState, this.errorState, "治疗")) {
                    PetActionResultHandler resultHandler = new PetActionResultHandler(context, this.prefs, this.lastHealTime, this.toastState, mutableState2, this.petName, 1);
                    PetDetailViewModel petDetailViewModel = this.viewModel;
                    String str = this.petId;
                    petDetailViewModel.performAction("HEAL", str, new PetDetailStatusMessage(petDetailViewModel, 2), "HEAL", resultHandler);
                }
            } else {
                // Health of 100 or more ends here with a short toast that health is already full.
                Toast.makeText(context, "健康度已经满啦，不需要治疗哦！", 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
