/*
 * A one-argument Compose callback with two uses chosen by kind: kind 0 sets the alpha of a
 * graphics layer, and any other kind fills in slider semantics. The target object is cast to match
 * the kind. It is a Function0 that supplies an alpha for kind 0, and a SliderState otherwise. The
 * input is the GraphicsLayerScope or SemanticsPropertyReceiver that Compose passes in, and each
 * call returns Unit.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

public final class LayerOrSliderSemantics implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public LayerOrSliderSemantics(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object target = this.target;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Function0 alphaProvider = (Function0) target;
                    GraphicsLayerScope scope = (GraphicsLayerScope) input;
                    float navigationBarValue = NavigationBarKt.a;
                    // When enabled, the layer is fully opaque. Otherwise the provider is asked for
                    // the alpha on every call, and its result must be a Number or the cast fails.
                    scope.setAlpha(enabled ? 1.0F : ((Number) alphaProvider.invoke()).floatValue());
                    return unit;
                }
            default:
                {
                    SliderState state = (SliderState) target;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                    float sliderValue = SliderKt.a;
                    // A disabled slider first gets the property key SemanticsProperties.i set to
                    // Unit; the value and action are set in either case.
                    if (!enabled) {
                        KProperty[] properties = SemanticsPropertiesKt.a;
                        receiver.set(SemanticsProperties.i, unit);
                    }
                    // Slider value rounded to two decimals
                    String value = String.valueOf(MathKt.b(state.d() * 100.0F) / 100.0F);
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    SemanticsPropertyKey key = SemanticsProperties.b;
                    KProperty property = SemanticsPropertiesKt.a[0];
                    // The text form of the value is stored under key SemanticsProperties.b, so the
                    // receiver holds a String rather than a float.
                    receiver.set(key, value);
                    // The action registered under SemanticsActions.i wraps a SliderAction of kind
                    // 1 bound to the same state, with a null label.
                    SliderAction action = new SliderAction(state, 1);
                    receiver.set(SemanticsActions.i, new AccessibilityAction<>(null, action));
                    return unit;
                }
        }
    }
}
