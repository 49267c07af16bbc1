/*
 * Captures the arguments of a NavigationBarKt.a call (modifier, two colours as packed longs,
 * elevation, window insets and the composable content) and repeats that call with the Composer
 * passed to invoke. The second invoke argument is unused, and the constructor's final int is not
 * stored.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationBarContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final WindowInsets insets;
    public final ComposableLambdaImpl content;

    public NavigationBarContent(Modifier modifier, long j, long j2, float f, WindowInsets windowInsets, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier;
        this.color = j;
        this.contentColor = j2;
        this.elevation = f;
        this.insets = windowInsets;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flag word comes from a fixed constant on every invoke and does not depend on any
        // field here.
        int changed = RecomposeScopeImplKt.a(199729);
        NavigationBarKt.a(this.modifier, this.color, this.contentColor, this.elevation, this.insets, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
