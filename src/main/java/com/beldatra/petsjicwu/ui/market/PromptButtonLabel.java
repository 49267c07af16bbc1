/*
 * Renders the text of one of two buttons on an installed-action prompt, taking the words from the
 * prompt's deferred flag. Variant 0 gives the primary label, and any other value gives the
 * secondary label in ColorKt.ButtonAccent; both pass the same font weight.
 */
package com.beldatra.petsjicwu.ui.market;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PromptButtonLabel implements Function3 {
    /**
     * 0 selects the primary label, and every other value falls to the default branch.
     */
    public final int variant;
    public final InstalledActionPrompt $prompt;

    public PromptButtonLabel(InstalledActionPrompt installedActionPrompt, int i) {
        this.variant = i;
        this.$prompt = installedActionPrompt;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Set consumableTypes = MarketScreenKt.consumableTypes;
        InstalledActionPrompt installedActionPrompt = this.$prompt;
        switch (this.variant) {
            case 0:
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Deferred prompts ask the user to choose a pet (选择宠物); other prompts just
                    // confirm (确定).
                    String str = installedActionPrompt.deferred ? "选择宠物" : "确定";
                    FontWeight.Companion.getClass();
                    TextKt.b(str, null, Color.e, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            default:
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // Deferred prompts offer to configure later (稍后配置); other prompts offer a
                    // custom option (自定义).
                    String str2 = installedActionPrompt.deferred ? "稍后配置" : "自定义";
                    FontWeight.Companion.getClass();
                    TextKt.b(str2, null, ColorKt.ButtonAccent, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
        }
    }
}
