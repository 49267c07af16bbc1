/*
 * Runnable that does one of two jobs on an AndroidComposeView, picked by the mode set at
 * construction. Mode 0 drains the view's deque h of pending no-argument actions inside a trace
 * section. Any other mode clears the view's E0 flag and checks the saved motion event w0, passing
 * it to b0 only when its masked action is 10 (MotionEvent.ACTION_HOVER_EXIT) and otherwise
 * reporting an illegal state.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class ComposeViewTask implements Runnable {
    public final int mode;
    public final AndroidComposeView view;

    public ComposeViewTask(AndroidComposeView androidComposeView, int mode) {
        this.mode = mode;
        this.view = androidComposeView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        AndroidComposeView androidComposeView = this.view;
        switch (mode) {
            case 0:
                ArrayDeque arrayDeque = androidComposeView.h;
                AndroidComposeView.Companion companion = AndroidComposeView.Companion;
                // Actions come off the head, so they run in submission order; any action queued while
                // draining also runs before the trace section closes.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    while (!arrayDeque.isEmpty()) {
                        ((Function0) arrayDeque.removeFirst()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            default:
                // E0 is cleared before the check, so it ends up false on both branches.
                androidComposeView.E0 = false;
                MotionEvent motionEvent = androidComposeView.w0;
                // getClass() serves as a null check: a null w0 throws NullPointerException here
                // instead of reaching getActionMasked.
                motionEvent.getClass();
                if (motionEvent.getActionMasked() == 10) {
                    androidComposeView.b0(motionEvent);
                } else {
                    CoroutineErrors.reportIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
        }
    }
}
