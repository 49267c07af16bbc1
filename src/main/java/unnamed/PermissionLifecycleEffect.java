/*
 * Serves as a one-argument effect body. It registers a PermissionStateObserver on the lifecycle
 * owner's Lifecycle and returns an object built from that same owner and observer. The mode picks
 * both the observer's first constructor argument and the returned type: mode 0 uses 0 and the
 * guide-screen onDispose class, while any other mode uses 1 and the notification-settings one.
 * Both paths share the context and the three permission states.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.beldatra.petsjicwu.ui.guide.GuideScreenKt$PermissionsPageContent$lambda$29$lambda$28$$inlined$onDispose$1;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$25$lambda$24$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

public final class PermissionLifecycleEffect implements Function1 {
    public final int mode;
    public final Context context;
    public final MutableState hasPermission;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState requested;
    public final MutableState showRationale;

    public PermissionLifecycleEffect(LifecycleOwner lifecycleOwner, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.mode = i;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.hasPermission = mutableState;
        this.showRationale = mutableState2;
        this.requested = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object disposable;
        if (this.mode != 0) {
            final PermissionStateObserver observer = new PermissionStateObserver(1, this.context, this.hasPermission, this.showRationale, this.requested);
            final LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            // The observer added here is the same instance handed to the returned object below.
            lifecycleOwner.getLifecycle().addObserver(observer);
            return new NotificationPetSettingsScreenKt$NotificationPetSettingsScreen$lambda$25$lambda$24$$inlined$onDispose$1(lifecycleOwner, observer);
        }
        final LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        final PermissionStateObserver observer2 = new PermissionStateObserver(0, this.context, this.hasPermission, this.showRationale, this.requested);
        // As in the other branch, the observer registered here is the one passed to the returned
        // object.
        lifecycleOwner2.getLifecycle().addObserver(observer2);
        disposable = new GuideScreenKt$PermissionsPageContent$lambda$29$lambda$28$$inlined$onDispose$1(lifecycleOwner2, observer2);
        return disposable;
    }
}
