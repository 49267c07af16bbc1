/*
 * Calls TextFieldImplKt.a again with every argument captured at construction: field type, text,
 * inner text field, label position, label, placeholder, icons, prefix and suffix, the single-line,
 * enabled and error flags, interaction source, padding, colours and container. When invoked with a
 * Composer and an int, it ignores the int and supplies its own flag words.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContentLambda implements Function2 {

    public final TextFieldType type;

    public final CharSequence text;

    public final Function2 innerTextField;

    public final TextFieldLabelPosition.Attached labelPosition;

    public final Function3 label;

    public final Function2 placeholder;

    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final Function2 prefix;

    public final Function2 suffix;

    public final boolean singleLine;

    public final boolean enabled;

    public final boolean isError;

    public final InteractionSource interactionSource;

    public final PaddingValues contentPadding;

    public final TextFieldColors colors;

    public final Function2 container;

    /**
     * This is the first flag word. Bit 0 is ORed in on every invoke, so a stored 4 reaches
     * RecomposeScopeImplKt.a as 5.
     */
    public final int changed;

    /**
     * This second flag word goes to RecomposeScopeImplKt.a as stored, without the extra bit.
     */
    public final int changed1;

    public TextFieldContentLambda(TextFieldType type, CharSequence text, Function2 innerTextField, TextFieldLabelPosition.Attached labelPosition, Function3 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean singleLine, boolean enabled, boolean isError, InteractionSource interactionSource, PaddingValues contentPadding, TextFieldColors colors, Function2 container, int changed, int changed1) {
        this.type = type;
        this.text = text;
        this.innerTextField = innerTextField;
        this.labelPosition = labelPosition;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The fields are final, so every invoke repeats the same call with identical arguments and the
     * current Composer, then returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order must match TextFieldImplKt.a's parameter list exactly. Many
        // neighbouring parameters share the Function2 type, so a swap would still compile.
        TextFieldImplKt.a(this.type, this.text, this.innerTextField, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.singleLine, this.enabled, this.isError, this.interactionSource, this.contentPadding, this.colors, this.container, composer, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.changed1));
        return Unit.INSTANCE;
    }
}
