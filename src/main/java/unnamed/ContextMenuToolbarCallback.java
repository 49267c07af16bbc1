/*
 * Supplies four callbacks for an AndroidTextContextMenuToolbarProvider, picked by switchId. One
 * runs a block on the view's handler thread, two refresh the provider's ActionMode or its content
 * rectangle, and one is a disposable-effect body that prepares the provider's snapshot observer
 * and returns its dispose handle. All four read fields of the same provider at call time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuToolbarCallback implements Function1 {
    public final int switchId;
    public final AndroidTextContextMenuToolbarProvider toolbarProvider;

    public ContextMenuToolbarCallback(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, int i) {
        this.switchId = i;
        this.toolbarProvider = androidTextContextMenuToolbarProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                Function0 function0 = (Function0) obj;
                View view = this.toolbarProvider.a;
                Handler handler = view.getHandler();
                // Runs the block inline when the view's handler uses the calling thread's Looper;
                // otherwise it posts the block wrapped in a FunctionRunnable. With no handler the
                // block is dropped, except on a thread without a Looper, where both sides are null
                // and the block runs inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new FunctionRunnable(2, function0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Both ActionMode cases do nothing while no action mode is held.
                ActionMode actionMode = this.toolbarProvider.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                ActionMode actionMode2 = this.toolbarProvider.h;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                SnapshotStateObserver snapshotStateObserver = this.toolbarProvider.e;
                Snapshot.Companion companion = Snapshot.Companion;
                ObserverScope d2 = snapshotStateObserver.d;
                companion.getClass();
                // The value returned by Snapshot.Companion.d for the observer's d field is kept in
                // its h field. The returned onDispose object is the result a disposable effect
                // block must produce.
                snapshotStateObserver.h = Snapshot.Companion.d(d2);
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1(this.toolbarProvider);
        }
    }
}
