/*
 * Stores every argument of OutlinedTextFieldDefaults.b so the call can be replayed later through
 * invoke with a fresh Composer. The stored arguments are the text, inner field, flags, visual
 * transformation, interaction source, six optional slot lambdas, colours, padding and container.
 * invoke ignores its second argument and forwards the fields in constructor order, adding only the
 * composer and two recomputed flag words.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedDecorationBoxContent implements Function2 {
    public final OutlinedTextFieldDefaults textFieldDefaults;
    public final String value;
    public final Function2 innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean isError;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final ComposableLambdaImpl container;
    /**
     * changed, changed1 and defaultMask keep the raw constructor ints; invoke converts the first
     * two before use and passes defaultMask through unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    public OutlinedDecorationBoxContent(OutlinedTextFieldDefaults outlinedTextFieldDefaults, String str, Function2 function2, boolean z, boolean z2, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, TextFieldColors textFieldColors, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int i, int i2, int i3) {
        this.textFieldDefaults = outlinedTextFieldDefaults;
        this.value = str;
        this.innerTextField = function2;
        this.enabled = z;
        this.singleLine = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = z3;
        this.label = function22;
        this.placeholder = function23;
        this.leadingIcon = function24;
        this.trailingIcon = function25;
        this.prefix = function26;
        this.suffix = function27;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.container = composableLambdaImpl;
        this.changed = i;
        this.changed1 = i2;
        this.defaultMask = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only changed has its low bit forced on before conversion: changed = 4 goes in as 5,
        // while 5 stays 5. changed1 is converted exactly as stored.
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.a(this.changed1);
        // The argument order must match the target exactly, because many parameters share a type
        // (three booleans and seven Function2 values), and swapping two of them would still
        // compile.
        this.textFieldDefaults.b(this.value, this.innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.colors, this.contentPadding, this.container, composer, flags, flags1, this.defaultMask);
        return Unit.INSTANCE;
    }
}
