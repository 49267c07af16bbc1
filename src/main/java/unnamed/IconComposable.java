/*
 * Captures icon arguments so that a later two-argument call can forward them, together with the
 * Composer it receives, to IconKt.b.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final ImageVector icon;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    /**
     * invoke ignores its second argument and derives the forwarded flags from this field, ORing in
     * 1 first; for example, 4 becomes 5 before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed to IconKt.b unchanged as its last argument.
     */
    public final int defaultFlags;

    public IconComposable(ImageVector icon, String contentDescription, Modifier modifier, long tint, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        IconKt.b(this.icon, this.contentDescription, this.modifier, this.tint, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
