/*
 * Wraps three colour values and a content function as a two-argument Function2. invoke casts its
 * first argument to Composer, type-checks the second, and forwards everything to
 * ActivityReferenceMediaKt.renderMedia, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.beldatra.petsjicwu.ui.market.ActivityReferenceMediaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaContentLambda implements Function2 {
    public final long primaryColor;
    public final long secondaryColor;
    public final long accentColor;
    public final Function2 content;

    /**
     * The trailing int is accepted but never stored, so callers may pass any value.
     */
    public MediaContentLambda(long primaryColor, long secondaryColor, long accentColor, Function2 content, int unused) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // The caller's flag value is dropped after the Integer check, and the forwarded flag comes
        // from RecomposeScopeImplKt.a(1). renderMedia therefore gets the same value on every call.
        int changed = RecomposeScopeImplKt.a(1);
        ActivityReferenceMediaKt.renderMedia(this.primaryColor, this.secondaryColor, this.accentColor, this.content, composer, changed);
        return Unit.a;
    }
}
