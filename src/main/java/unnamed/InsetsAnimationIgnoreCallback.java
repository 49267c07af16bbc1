/*
 * Casts its three arguments to a Throwable, a WindowInsetsAnimationController and a
 * CoroutineContext, uses none of them, and returns Unit, so invoking it has no effect.
 */
package unnamed;

import android.view.WindowInsetsAnimationController;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class InsetsAnimationIgnoreCallback implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable throwable = (Throwable) obj;
        WindowInsetsAnimationController windowInsetsAnimationController = (WindowInsetsAnimationController) obj2;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        return Unit.INSTANCE;
    }
}
