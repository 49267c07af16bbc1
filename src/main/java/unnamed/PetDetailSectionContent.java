/*
 * Forwards to PetDetailScreenKt.PetDetailSection, passing the held asset, the three display flags,
 * the edit and delete callbacks, and the composer taken from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PetDetailSectionContent implements Function2 {
    public final AssetEntity $asset;
    public final boolean $showBadge;
    public final boolean $showTags;
    public final boolean $showInfo;
    public final Function0<Unit> $onEdit;
    public final Function0<Unit> $onDelete;

    public PetDetailSectionContent(AssetEntity assetEntity, boolean z, boolean z2, boolean z3, Function0<Unit> function0, Function0<Unit> function02, int i) {
        this.$asset = assetEntity;
        this.$showBadge = z;
        this.$showTags = z2;
        this.$showInfo = z3;
        this.$onEdit = function0;
        this.$onDelete = function02;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer, otherwise the cast throws ClassCastException.
        Composer composer = (Composer) p0;
        // The flag passed on always comes from RecomposeScopeImplKt.a(1), whatever the second
        // argument holds.
        int updatedChanged = RecomposeScopeImplKt.a(1);
        PetDetailScreenKt.PetDetailSection(this.$asset, this.$showBadge, this.$showTags, this.$showInfo, this.$onEdit, this.$onDelete, composer, updatedChanged);
        return Unit.a;
    }
}
