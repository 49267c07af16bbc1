/*
 * Records a picked asset for an action slot: each call stores the asset and the slot's title in
 * shared state and marks either the primary or the secondary assignment flag, as chosen once at
 * construction by isPrimary.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.ui.detail.PetActionConfigSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssetSelectionHandler implements Function1 {
    public final PetActionConfigSlot slot;
    public final boolean isPrimary;
    public final MutableState selectedAsset;
    public final MutableState selectedTitle;
    public final MutableState primaryAssigned;
    public final MutableState secondaryAssigned;

    public AssetSelectionHandler(PetActionConfigSlot slot, boolean isPrimary, MutableState selectedAsset, MutableState selectedTitle, MutableState primaryAssigned, MutableState secondaryAssigned) {
        this.slot = slot;
        this.isPrimary = isPrimary;
        this.selectedAsset = selectedAsset;
        this.selectedTitle = selectedTitle;
        this.primaryAssigned = primaryAssigned;
        this.secondaryAssigned = secondaryAssigned;
    }

    @Override
    public final Object invoke(Object obj) {
        AssetEntity assetEntity = (AssetEntity) obj;
        // getClass() throws NullPointerException for a null asset, so a null pick fails before any
        // state is written.
        assetEntity.getClass();
        this.selectedAsset.setValue(assetEntity);
        this.selectedTitle.setValue(this.slot.title);
        // Only one flag is set to TRUE; the other keeps whatever value it had, as nothing here
        // clears it.
        if (this.isPrimary) {
            this.primaryAssigned.setValue(Boolean.TRUE);
        } else {
            this.secondaryAssigned.setValue(Boolean.TRUE);
        }
        return Unit.a;
    }
}
