/*
 * Renders the install button for an action prompt. It builds ButtonColors from the theme's
 * primaryColor and a rounded-corner shape of 14.0f. It then reuses or rebuilds a TapActionSaver
 * click handler and hands all of these, plus a PromptButtonLabel, to ButtonKt.a. The handler
 * receives the prompt, SharedPreferences, context and the loading and error MutableStates, so the
 * saving work and its progress and error reporting happen there. The loading and error states are
 * shared with whoever created this content.
 */
package com.beldatra.petsjicwu.ui.market;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstallButtonContent implements Function2 {
    public final InstalledActionPrompt prompt;
    public final SharedPreferences prefs;
    public final Context context;
    public final MutableState loading;
    public final MutableState error;

    public InstallButtonContent(InstalledActionPrompt prompt, SharedPreferences prefs, Context context, MutableState loading, MutableState error) {
        this.prompt = prompt;
        this.prefs = prefs;
        this.context = context;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        Set set = MarketScreenKt.consumableTypes;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
            // Only the first colour argument is set, from ColorKt.primaryColor; the two 0L
            // arguments and the flag 14 are passed unchanged.
            ButtonColors buttonColors = ButtonDefaults.a(ColorKt.primaryColor, 0L, 0L, composer, 14);
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a(14.0f);
            InstalledActionPrompt installedActionPrompt = this.prompt;
            boolean promptChanged = composer.l(installedActionPrompt);
            SharedPreferences sharedPreferences = this.prefs;
            // The | operator is not short-circuited, so composer.l is called for all three inputs
            // on every pass.
            boolean prefsChanged = promptChanged | composer.l(sharedPreferences);
            Context context = this.context;
            boolean anyChanged = prefsChanged | composer.l(context);
            Object remembered = composer.g();
            // The handler is rebuilt when the prompt, preferences or context changed, or when the
            // stored value equals Composer.Companion.b. The loading and error states are left out
            // of this check, so a new TapActionSaver is not created just because those state
            // objects differ.
            if (anyChanged || remembered == Composer.Companion.b) {
                remembered = new TapActionSaver(installedActionPrompt, sharedPreferences, context, this.loading, this.error);
                composer.E(remembered);
            }
            // The label uses PromptButtonLabel with argument 0, unlike the argument 1 used in
            // ActionButtonContent.
            ButtonKt.a((Function0) remembered, null, false, roundedCornerShape, buttonColors, null, null, null, ComposableLambdaKt.b(29279234, new PromptButtonLabel(installedActionPrompt, 0), composer), composer, 805306368, 486);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
