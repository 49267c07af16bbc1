/*
 * Calls ActivityReferenceMediaKt.MediaActionButton again with the icon, label, tint, modifier,
 * enabled flag and click handler captured at construction. It is a Function2 whose first argument
 * supplies the Composer for that call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.beldatra.petsjicwu.ui.market.ActivityReferenceMediaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaIconLambda implements Function2 {

    public final ImageVector icon;

    public final String label;

    public final long tint;

    public final Modifier modifier;

    public final boolean enabled;

    public final Function0 onClick;

    public MediaIconLambda(ImageVector icon, String label, long tint, Modifier modifier, boolean enabled, Function0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * The caller's int is discarded. The flag argument passed on is always RecomposeScopeImplKt.a
     * applied to the constant 49, whatever the construction arguments were.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ActivityReferenceMediaKt.MediaActionButton(this.icon, this.label, this.tint, this.modifier, this.enabled, this.onClick, composer, RecomposeScopeImplKt.a(49));
        return Unit.INSTANCE;
    }
}
