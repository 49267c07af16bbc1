/*
 * Renders the content of a confirm button for an installed action prompt. When invoked with a
 * Composer and a change bitmask, it reuses or rebuilds a PromptConfirmAction click handler and
 * passes it to ButtonKt.d, along with a PromptButtonLabel for the same prompt. The handler
 * captures the prompt, context, onClick callback and shared MutableState, so what a tap does is
 * decided inside PromptConfirmAction.
 */
package com.beldatra.petsjicwu.ui.market;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final InstalledActionPrompt prompt;
    public final Context context;
    public final Function1 onClick;
    public final MutableState state;

    public ActionButtonContent(InstalledActionPrompt prompt, Context context, Function1 onClick, MutableState state) {
        this.prompt = prompt;
        this.context = context;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        Set set = MarketScreenKt.consumableTypes;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            InstalledActionPrompt installedActionPrompt = this.prompt;
            // The prompt and context are checked with composer.l and the callback with composer.K.
            // The results are joined with the non-short-circuit | operator, so all three checks
            // run on every pass even after one reports a change.
            boolean promptChanged = composer.l(installedActionPrompt);
            Context context = this.context;
            boolean contextChanged = promptChanged | composer.l(context);
            Function1 function1 = this.onClick;
            boolean anyChanged = contextChanged | composer.K(function1);
            Object remembered = composer.g();
            MutableState mutableState = this.state;
            // A new PromptConfirmAction is built only when one of the three checked inputs changed
            // or the stored value equals Composer.Companion.b. The state field is not checked, so
            // replacing only the MutableState keeps the earlier handler.
            if (anyChanged || remembered == Composer.Companion.b) {
                remembered = new PromptConfirmAction(installedActionPrompt, context, function1, mutableState);
                composer.E(remembered);
            }
            // The label is a PromptButtonLabel for the same prompt with argument 1, while
            // InstallButtonContent builds its label with argument 0.
            ButtonKt.d((Function0) remembered, null, false, null, null, null, ComposableLambdaKt.b(-123427695, new PromptButtonLabel(installedActionPrompt, 1), composer), composer, 805306368, 510);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
