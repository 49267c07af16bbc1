/*
 * Returns the given ContentInfoCompat unchanged from its single behavior method, so the same
 * object the caller passed comes back.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ReceiveContentBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat a(final ContentInfoCompat contentInfoCompat) {
        final WeakHashMap viewMap = ViewCompat.a;
        return contentInfoCompat;
    }
}
