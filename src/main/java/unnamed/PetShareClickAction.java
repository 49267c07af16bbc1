package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.detail.PetShareAction;
import com.beldatra.petsjicwu.ui.detail.PetShareHelper;
import com.beldatra.petsjicwu.ui.detail.SharePetBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 calls sharePet with false as its sixth argument, and any other variant passes true.
 * Everything else in the two paths is identical.
 */
public final class PetShareClickAction implements Function0 {

    public final int variant;

    public final Context context;

    public final PetEntity pet;

    public final PetShareAction action;

    public final String shareSource;

    public final MutableState state;

    public PetShareClickAction(Context context, PetEntity pet, PetShareAction action, String shareSource, MutableState state, int variant) {
        this.variant = variant;
        this.context = context;
        this.pet = pet;
        this.action = action;
        this.shareSource = shareSource;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        PetEntity petEntity = this.pet;
        switch (variant) {
            case 0:
                Context context = this.context;
                // A null URL from resolveShareUrl skips sharing entirely. The click then returns
                // Unit with no other effect.
                String shareUrl = SharePetBottomSheetKt.resolveShareUrl(context, mutableState);
                if (shareUrl != null) {
                    PetShareHelper.sharePet(context, petEntity.getName(), petEntity.getId(), shareUrl, this.action, false, this.shareSource);
                }
                return unit;
            default:
                Context context2 = this.context;
                String shareUrl2 = SharePetBottomSheetKt.resolveShareUrl(context2, mutableState);
                if (shareUrl2 != null) {
                    PetShareHelper.sharePet(context2, petEntity.getName(), petEntity.getId(), shareUrl2, this.action, true, this.shareSource);
                }
                return unit;
        }
    }
}
