/*
 * Writes the captured asset entity into the captured Compose MutableState when invoked with no
 * arguments, so the state then holds that asset.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssetSelectCallback implements Function0 {

    public final int variant;

    public final AssetEntity asset;

    public final MutableState state;

    public AssetSelectCallback(AssetEntity asset, MutableState state, int variant) {
        this.variant = variant;
        this.asset = asset;
        this.state = state;
    }

    /**
     * Either switch branch stores this.asset into the state, whatever the variant value; the
     * method then returns Unit.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        AssetEntity assetEntity = this.asset;
        switch (variant) {
            case 0:
                mutableState.setValue(assetEntity);
                break;
            default:
                mutableState.setValue(assetEntity);
                break;
        }
        return unit;
    }
}
