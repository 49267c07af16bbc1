/*
 * Handles the on/off switch for the pet joystick. Switching off always does three things: it
 * clears the joystick state, stores false under "pet_joystick_enabled" in "app_prefs", and sends
 * ACTION_SET_JOYSTICK with enabled=false to PetFloatingService. Switching on checks four gates in
 * order: the start flag, whether the service is running, whether a pet is selected, and whether
 * the overlay permission is granted. The first gate that fails raises its own dialog flag or shows
 * a toast, and nothing else changes. Only when every gate passes does the handler repeat the off
 * path with true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.service.PetFloatingService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JoystickToggleHandler implements Function1 {
    public final Context context;
    public final MutableState showDisabledDialog;
    public final State isServiceRunning;
    public final MutableState showOverlayDialog;
    public final boolean isStartEnabled;
    public final MutableState joystickEnabled;
    public final MutableState selectedPet;
    public final MutableState showRequestDialog;

    public JoystickToggleHandler(boolean isStartEnabled, Context context, MutableState showRequestDialog, State isServiceRunning, MutableState showDisabledDialog, MutableState selectedPet, MutableState showOverlayDialog, MutableState joystickEnabled) {
        this.isStartEnabled = isStartEnabled;
        this.context = context;
        this.showRequestDialog = showRequestDialog;
        this.isServiceRunning = isServiceRunning;
        this.showDisabledDialog = showDisabledDialog;
        this.selectedPet = selectedPet;
        this.showOverlayDialog = showOverlayDialog;
        this.joystickEnabled = joystickEnabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; any other type fails the cast with ClassCastException
        // before any state changes.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean startEnabled = this.isStartEnabled;
        Context context = this.context;
        MutableState mutableState = this.joystickEnabled;
        if (!booleanValue) {
            mutableState.setValue(Boolean.FALSE);
            // Mode 0 is Context.MODE_PRIVATE, and apply() writes to disk in the background, so the
            // stored flag can lag behind the in-memory state for a moment.
            context.getSharedPreferences("app_prefs", 0).edit().putBoolean("pet_joystick_enabled", false).apply();
            Intent intent = new Intent(context, (Class<?>) PetFloatingService.class);
            intent.setAction("com.beldatra.petsjicwu.ACTION_SET_JOYSTICK");
            intent.putExtra("enabled", false);
            context.startService(intent);
        } else if (!startEnabled) {
            // A false start flag stops here, before the service or the pet is checked.
            this.showRequestDialog.setValue(Boolean.TRUE);
        } else if (!((Boolean) this.isServiceRunning.getValue()).booleanValue()) {
            this.showDisabledDialog.setValue(Boolean.TRUE);
        } else {
            PetEntity petEntity = (PetEntity) this.selectedPet.getValue();
            // A missing pet and a pet whose isSelected() is false are handled the same way: only
            // the toast is shown.
            if (petEntity == null || !petEntity.isSelected()) {
                Toast.makeText(context, "请先打开“显示”开关召唤宠物", 0).show();
            } else if (!Settings.canDrawOverlays(context)) {
                this.showOverlayDialog.setValue(Boolean.TRUE);
            } else {
                // The state, the preference and the service intent are updated together, so the
                // three stay in step with the off branch.
                mutableState.setValue(Boolean.TRUE);
                context.getSharedPreferences("app_prefs", 0).edit().putBoolean("pet_joystick_enabled", true).apply();
                Intent intent2 = new Intent(context, (Class<?>) PetFloatingService.class);
                intent2.setAction("com.beldatra.petsjicwu.ACTION_SET_JOYSTICK");
                intent2.putExtra("enabled", true);
                context.startService(intent2);
            }
        }
        // Every branch returns Unit, because the result only satisfies the Function1 contract.
        return Unit.INSTANCE;
    }
}
