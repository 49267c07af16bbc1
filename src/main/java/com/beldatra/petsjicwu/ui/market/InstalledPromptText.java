/*
 * Renders the explanatory text for an installed action prompt, in MarketScreenKt.accentColor. The
 * message depends on whether the prompt was installed for all pets.
 */
package com.beldatra.petsjicwu.ui.market;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeUpdater;

public final class InstalledPromptText implements Function2 {
    public final InstalledActionPrompt prompt;

    public InstalledPromptText(InstalledActionPrompt installedActionPrompt) {
        this.prompt = installedActionPrompt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        Set set = MarketScreenKt.consumableTypes;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            boolean z = this.prompt.installedForAll;
            String str = this.prompt.name;
            // When installedForAll is true, the text says the named action is now a shared action
            // listed in every pet's action settings and asks the user to pick a local pet to
            // assign it to wait, walk or tap slots. Otherwise it asks whether to make the action
            // the tap action, or to choose "custom" and configure it on the pet detail page.
            String message = z ? ComposeUpdater.concat("「", str, "」已安装为全宠物通用动作，会显示在所有宠物的动作配置列表中。\n\n请选择一个本地宠物，进入详情页配置等待、走路、点击等动作位置。") : ComposeUpdater.concat("是否将「", str, "」设置为点击动作？\n\n你也可以点“自定义”，进入宠物详情页自己配置到等待、走路、点击等其他动作位置。");
            TextKt.b(message, null, MarketScreenKt.accentColor, 0L, null, 0L, null, null, TextUnitKt.c(20), 0, false, 0, 0, null, composer, 384, 48, 260090);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
