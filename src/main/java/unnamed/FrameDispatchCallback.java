/*
 * Implements a Choreographer frame callback whose doFrame, on each frame, reads the Android
 * handler dispatcher value, the default coroutine scheduler and the loaded main dispatcher from
 * static fields.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FrameDispatchCallback implements Choreographer.FrameCallback {

    @Override
    public final void doFrame(long time) {
        int handlerState = HandlerDispatcherKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherLoader.a_4;
        throw null;
    }
}
