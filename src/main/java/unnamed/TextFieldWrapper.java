/*
 * Holds every argument for one call to TextFieldDefaults.b and replays that call with the Composer
 * passed to invoke. It carries three int values: the first changed mask is ORed with 1, the second
 * is passed through RecomposeScopeImplKt unchanged, and the defaults mask is passed raw.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextFieldWrapper implements Function2 {
    public final /* synthetic */ TextFieldDefaults defaults;
    public final /* synthetic */ String value;
    public final /* synthetic */ Function2 onValueChange;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean singleLine;
    public final /* synthetic */ VisualTransformation visualTransformation;
    public final /* synthetic */ InteractionSource interactionSource;
    public final /* synthetic */ Function2 prefix;
    public final /* synthetic */ Function2 suffix;
    public final /* synthetic */ Function2 supportingText;
    public final /* synthetic */ Shape shape;
    public final /* synthetic */ TextFieldColors colors;
    public final /* synthetic */ PaddingValues contentPadding;
    public final /* synthetic */ Function2 container;
    /**
     * ORed with 1 at replay, e.g. 6 becomes 7 and 7 stays 7, before RecomposeScopeImplKt converts
     * it.
     */
    public final /* synthetic */ int changedBits;
    /**
     * Converted through RecomposeScopeImplKt without the OR, so a value of 0 stays 0 going in.
     */
    public final /* synthetic */ int changedBits2;
    /**
     * Passed as the final argument exactly as received, with no conversion.
     */
    public final /* synthetic */ int defaultBits;

    /**
     * The parameter order matches both the field order and the argument order of the replayed
     * call, so adding a parameter means updating all three together.
     */
    public /* synthetic */ TextFieldWrapper(TextFieldDefaults textFieldDefaults, String str, Function2 function2, boolean z, boolean z2, VisualTransformation visualTransformation, InteractionSource interactionSource, Function2 function22, Function2 function23, Function2 function24, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues, Function2 function25, int i, int i2, int i3) {
        this.defaults = textFieldDefaults;
        this.value = str;
        this.onValueChange = function2;
        this.enabled = z;
        this.singleLine = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.prefix = function22;
        this.suffix = function23;
        this.supportingText = function24;
        this.shape = shape;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.container = function25;
        this.changedBits = i;
        this.changedBits2 = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The value, callbacks, flags, transformation, interaction source, the three slot lambdas,
        // shape, colors, padding and container are passed in the order they were stored.
        this.defaults.b(this.value, this.onValueChange, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.prefix, this.suffix, this.supportingText, this.shape, this.colors, this.contentPadding, this.container, (Composer) obj, RecomposeScopeImplKt.a(this.changedBits | 1), RecomposeScopeImplKt.a(this.changedBits2), this.defaultBits);
        return Unit.a;
    }
}
