/*
 * Defers delivering a stored value to a target under a stored request code, and picks one of three
 * delivery paths by kind. Kind 0 passes a synchronous contract result to an activity result
 * registry. Kind 1 reports a failed intent-sender launch to the registry as a result intent. Any
 * other kind forwards the payload through the `b` field of a `DeviceProfileWriter`. The target and
 * payload are cast per kind, so they must match the kind given to the constructor.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

public final class ActivityResultRunnable implements Runnable {
    /**
     * Chooses the branch in `run`: 0 and 1 expect a registry target, and any other value expects a
     * `DeviceProfileWriter`.
     */
    public final int kind;
    public final Object target;
    public final int requestCode;
    public final Object payload;
    public ActivityResultRunnable(Object target, int requestCode, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ((ComponentActivity$activityResultRegistry$1) target).a(requestCode,
                        ((ActivityResultContract.SynchronousResult) payload).a);
                return;
            case 1:
                {
                    ActivityResultRegistry registry = (ComponentActivity$activityResultRegistry$1) target;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                    // Sends result code 0 with an intent that carries the exception under the
                    // intent-sender action, so the receiver gets the failed launch as a result.
                    registry.b(requestCode, 0,
                            new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                    return;
                }
            default:
                ((DeviceProfileWriter) target).b.a(requestCode, payload);
                return;
        }
    }
}
