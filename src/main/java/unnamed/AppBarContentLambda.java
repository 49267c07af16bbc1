/*
 * Stores every argument of one AppBarKt.d call in final fields so that call can be run again, with
 * the same values, each time Compose invokes this object with a Composer and an int. invoke reads
 * the int but does not use it. It forwards the fields in constructor order, followed by the
 * Composer and a flags value, and then returns Unit. The constructor's flags parameter is not
 * kept.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Acts as a two-argument function so it can go wherever a composable content lambda is expected.
 * The first argument must be a Composer and the second an Integer, or the casts throw.
 */
public final class AppBarContentLambda implements Function2 {
    public final TextStyle smallTitleTextStyle;
    public final Function0 onBack;
    public final ComposableLambdaImpl navigationIcon;
    public final ComposableLambdaImpl actions;
    public final float expandedHeight;
    public final long scrolledContainerColor;
    public final long navigationIconColor;
    public final long actionIconColor;
    public final Function2 title;
    public final TextStyle titleTextStyle;
    public final FloatProducer progress;
    public final long containerColor;
    public final Modifier modifier;
    public final BiasAlignment.Horizontal titleAlignment;

    /**
     * Assigns each field from the parameter of the same name. Because the fields are final, every
     * invoke passes exactly these values.
     */
    public AppBarContentLambda(Modifier modifier, FloatProducer progress, long containerColor, long scrolledContainerColor, long navigationIconColor, long actionIconColor, Function2 title, TextStyle titleTextStyle, TextStyle smallTitleTextStyle, Function0 onBack, BiasAlignment.Horizontal titleAlignment, ComposableLambdaImpl navigationIcon, ComposableLambdaImpl actions, float expandedHeight, int flags) {
        this.modifier = modifier;
        this.progress = progress;
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.navigationIconColor = navigationIconColor;
        this.actionIconColor = actionIconColor;
        this.title = title;
        this.titleTextStyle = titleTextStyle;
        this.smallTitleTextStyle = smallTitleTextStyle;
        this.onBack = onBack;
        this.titleAlignment = titleAlignment;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed-flags value always comes from the fixed input 1, whatever the second
        // argument held.
        int changedFlags = RecomposeScopeImplKt.a(1);
        // The argument order must match AppBarKt.d's parameter list exactly. The two TextStyles
        // and the four colour longs sit next to each other and share a type, so a swap between
        // them would still compile.
        AppBarKt.d(this.modifier, this.progress, this.containerColor, this.scrolledContainerColor, this.navigationIconColor, this.actionIconColor, this.title, this.titleTextStyle, this.smallTitleTextStyle, this.onBack, this.titleAlignment, this.navigationIcon, this.actions, this.expandedHeight, composer, changedFlags);
        return Unit.a;
    }
}
