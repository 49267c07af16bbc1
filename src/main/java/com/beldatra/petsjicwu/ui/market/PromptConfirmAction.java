/*
 * Confirms an installed-action prompt. It clears the dialog state first, so the prompt closes on
 * both paths. It then either shows a short toast for a deferred prompt or passes the first key of
 * the prompt's assets map to $onPick.
 */
package com.beldatra.petsjicwu.ui.market;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromptConfirmAction implements Function0 {
    public final Context $context;
    public final MutableState $dialogState;
    public final InstalledActionPrompt $prompt;
    public final Function1 $onPick;

    public PromptConfirmAction(InstalledActionPrompt installedActionPrompt, Context context, Function1 function1, MutableState mutableState) {
        this.$prompt = installedActionPrompt;
        this.$context = context;
        this.$onPick = function1;
        this.$dialogState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Set consumableTypes = MarketScreenKt.consumableTypes;
        this.$dialogState.setValue(null);
        InstalledActionPrompt installedActionPrompt = this.$prompt;
        if (installedActionPrompt.deferred) {
            Toast.makeText(this.$context, "稍后可在任意宠物详情中配置", 0).show();
        } else {
            // CollectionsKt.first throws NoSuchElementException on an empty map, after the dialog
            // has already been cleared; with several entries, the key picked follows the map's
            // iteration order.
            this.$onPick.invoke(CollectionsKt.first(installedActionPrompt.assets.keySet()));
        }
        return Unit.INSTANCE;
    }
}
