/*
 * Handles three pet setting events chosen by kind. Each reads and writes two shared Compose
 * states, and two of the kinds also write app_prefs preferences and start PetFloatingService. Kind
 * 0 takes a picked Uri, kind 1 the cover reveal switch, and any other kind the lock screen switch.
 * The two states hold different types per kind: a List and a Uri for kind 0, a Boolean and a
 * PetEntity for kind 1, and a String and a Boolean for the rest. A handler must therefore be built
 * with states that match its kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.service.PetAccessibilityService;
import com.beldatra.petsjicwu.service.PetFloatingService;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetSettingsHandler implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState selectedPet;
    public final MutableState toggleState;

    public PetSettingsHandler(Context context, MutableState toggleState, MutableState selectedPet, int kind) {
        this.kind = kind;
        this.context = context;
        this.toggleState = toggleState;
        this.selectedPet = selectedPet;
    }

    /**
     * This shorter constructor always yields kind 0.
     */
    public PetSettingsHandler(MutableState toggleState, Context context, MutableState selectedPet) {
        this.kind = 0;
        this.toggleState = toggleState;
        this.context = context;
        this.selectedPet = selectedPet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState selectedPet = this.selectedPet;
        MutableState toggleState = this.toggleState;
        Context context = this.context;
        String str = "com.beldatra.petsjicwu.ACTION_SET_COVER_REVEAL";
        switch (kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri, or a non-empty list in toggleState, leaves everything unchanged.
                if (uri != null && ((List) toggleState.getValue()).isEmpty()) {
                    try {
                        // Flag 1 asks for persistent read access. Any Throwable is caught, so the
                        // Uri is still stored when the grant fails.
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable th) {
                        new Result.Failure(th);
                    }
                    selectedPet.setValue(uri);
                }
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                toggleState.setValue(Boolean.valueOf(booleanValue));
                // The switch value is kept in state and written to app_prefs before the service is
                // told; apply writes without blocking the caller.
                context.getSharedPreferences("app_prefs", 0).edit().putBoolean("pet_cover_reveal_enabled", booleanValue).apply();
                PetEntity petEntity = (PetEntity) selectedPet.getValue();
                // The service is started only when a PetEntity is present and marked selected.
                if (petEntity != null && petEntity.isSelected()) {
                    Intent intent = new Intent(context, (Class<?>) PetFloatingService.class);
                    intent.setAction(str);
                    context.startService(intent);
                }
                return unit;
            default:
                boolean show = ((Boolean) obj).booleanValue();
                PetAccessibilityService.Companion.getClass();
                boolean serviceEnabled = PetAccessibilityService.Companion.isServiceEnabled(context);
                if (show) {
                    // Turning the feature on while the accessibility service is off only puts
                    // lock_screen into toggleState, with no preference write and no service start.
                    if (!serviceEnabled) {
                        toggleState.setValue("lock_screen");
                    } else {
                        selectedPet.setValue(Boolean.TRUE);
                        context.getSharedPreferences("app_prefs", 0).edit().putBoolean("pet_show_on_lockscreen", true).apply();
                        Intent intent = new Intent(context, (Class<?>) PetFloatingService.class);
                        intent.setAction("com.beldatra.petsjicwu.ACTION_UPDATE_LOCK_SCREEN");
                        context.startService(intent);
                    }
                } else {
                    // Turning the feature off needs no service check: false is stored, persisted
                    // and sent to the service.
                    selectedPet.setValue(Boolean.FALSE);
                    context.getSharedPreferences("app_prefs", 0).edit().putBoolean("pet_show_on_lockscreen", false).apply();
                    Intent intent = new Intent(context, (Class<?>) PetFloatingService.class);
                    intent.setAction("com.beldatra.petsjicwu.ACTION_UPDATE_LOCK_SCREEN");
                    context.startService(intent);
                }
                return unit;
        }
    }
}
