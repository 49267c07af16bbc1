/*
 * Runs one of several UI actions on the argument passed to invoke, chosen by the kind set at
 * construction, and uses the stored context for toasts and service starts. Kind 0 requests an SMS
 * code for a phone string and returns Boolean.TRUE or Boolean.FALSE. Kind 1 plays an asset's
 * sound. Every other kind starts PetFloatingService when overlays are allowed. All kinds other
 * than 0 return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.service.PetFloatingService;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.util.MobPrivacyConsent;
import com.beldatra.petsjicwu.util.MobSmsDebugger;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value, which is handled exactly like 2.
     */
    public final int kind;
    public final Context context;

    public ActionHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        // Stays Unit unless the send attempt fails; kind 0 tells success from failure by checking
        // for Result.Failure, and the other kinds return it unchanged.
        Object result = Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0:
                String phone = (String) argument;
                String fallbackMessage = "验证码发送失败";
                try {
                    // Lets the ClassNotFoundException handler compile; the SDK may throw it at run time
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // Consent is submitted before the send on every call, and a throw from either
                    // call turns the result into a Failure.
                    MobPrivacyConsent.INSTANCE.submitGranted();
                    MobSmsDebugger.INSTANCE.sendVerificationCode(phone);
                } catch (ClassNotFoundException notFound) {
                    // A missing SDK class yields this fixed message instead of the exception's
                    // own.
                    result = new Result.Failure(new IllegalStateException("短信SDK未集成，请先接入 Mob SMSSDK"));
                } catch (Exception e) {
                    e.getMessage();
                    String message = e.getMessage();
                    // An exception with no message falls back to the same text as fallbackMessage.
                    if (message == null) {
                        message = "验证码发送失败";
                    }
                    result = new Result.Failure(new IllegalStateException(message));
                }
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (failure == null) {
                    // Success shows a short toast (duration 0) and returns TRUE.
                    Toast.makeText(context, "验证码请求已提交，请注意查收", 0).show();
                    return Boolean.TRUE;
                }
                failure.getMessage();
                String failureMessage = failure.getMessage();
                // Failure shows a long toast (duration 1) with the failure message, or
                // fallbackMessage if it is null, and returns FALSE.
                Toast.makeText(context, failureMessage != null ? failureMessage : fallbackMessage, 1).show();
                return Boolean.FALSE;
            case 1:
                AssetEntity asset = (AssetEntity) argument;
                // A non-null local path always wins, even if it is blank; the remote URL is used
                // only when the local path is null. So a blank local path with a valid URL still
                // plays nothing.
                String localSoundPath = asset.getLocalSoundPath();
                if (localSoundPath == null) {
                    localSoundPath = asset.getRemoteSoundUrl();
                }
                // When both are null, or the path is blank, nothing plays and a short toast shows
                // instead.
                if (localSoundPath == null || StringsKt.isBlank(localSoundPath)) {
                    Toast.makeText(context, "这个动作还没有声音", 0).show();
                } else {
                    PetDetailScreenKt.playSoundFile(context, localSoundPath, false);
                }
                return result;
            case 2:
                // Without overlay permission nothing starts, no toast shows, and Unit is returned.
                if (Settings.canDrawOverlays(context)) {
                    Intent intent = new Intent(context, PetFloatingService.class);
                    // API 26 and above starts the service through ForegroundStarter; older
                    // versions use a plain startService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ForegroundStarter.startForegroundService(context, intent);
                    } else {
                        context.startService(intent);
                    }
                }
                return result;
            default:
                if (Settings.canDrawOverlays(context)) {
                    Intent serviceIntent = new Intent(context, PetFloatingService.class);
                    if (Build.VERSION.SDK_INT >= 26) {
                        ForegroundStarter.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                }
                return result;
        }
    }
}
