/*
 * Responds when a prompt's action is chosen as the tap action. A deferred prompt is moved from
 * $promptState to $selectedPromptState. Otherwise the first asset in the prompt is saved as the
 * pet's tap action in SharedPreferences, the prompt is cleared, and a short toast confirms it.
 */
package com.beldatra.petsjicwu.ui.market;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TapActionSaver implements Function0 {
    public final Context $context;
    public final InstalledActionPrompt $prompt;
    public final MutableState $promptState;
    public final SharedPreferences $prefs;
    public final MutableState $selectedPromptState;

    public TapActionSaver(InstalledActionPrompt installedActionPrompt, SharedPreferences sharedPreferences, Context context, MutableState mutableState, MutableState mutableState2) {
        this.$prompt = installedActionPrompt;
        this.$prefs = sharedPreferences;
        this.$context = context;
        this.$promptState = mutableState;
        this.$selectedPromptState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Set consumableTypes = MarketScreenKt.consumableTypes;
        InstalledActionPrompt installedActionPrompt = this.$prompt;
        if (installedActionPrompt.deferred) {
            this.$promptState.setValue(null);
            this.$selectedPromptState.setValue(installedActionPrompt);
        } else {
            // first throws NoSuchElementException on an empty assets map, before anything is saved
            // or the prompt is cleared.
            AssetEntity assetEntity = (AssetEntity) CollectionsKt.first(installedActionPrompt.assets.values());
            // Both keys embed the pet id: pet 7 gives kky_pet_action_config_asset_id_7_tap for the
            // asset id and kky_pet_action_config_7_tap for the config string. apply() writes
            // asynchronously, so the toast may show before the write reaches disk.
            this.$prefs.edit().putInt("kky_pet_action_config_asset_id_" + assetEntity.getPetId() + "_tap", assetEntity.getAssetId()).putString("kky_pet_action_config_" + assetEntity.getPetId() + "_tap", installedActionPrompt.actionConfig).apply();
            this.$promptState.setValue(null);
            Toast.makeText(this.$context, "已设置为点击动作", 0).show();
        }
        return Unit.INSTANCE;
    }
}
