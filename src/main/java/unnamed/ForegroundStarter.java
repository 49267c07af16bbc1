package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts a service as a foreground service (API 26 and later). */
public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
