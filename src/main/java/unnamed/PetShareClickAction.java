/*
 * Handles a share click. On invoke it resolves a share URL from the context and the invite-code
 * state through SharePetBottomSheetKt.resolveShareUrl. Only when that URL is non-null does it pass
 * the pet's name and id, the URL, the share action and the share source to
 * PetShareHelper.sharePet. The timeline field chooses the branch, and Unit is returned either way.
 */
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
 * Timeline 0 calls sharePet with false as its sixth argument, and any other timeline passes true.
 * Everything else in the two paths is identical.
 */
public final class PetShareClickAction implements Function0 {

    /**
     * This branch selector is read on each invoke. 0 takes the first case, and every other value,
     * negatives included, takes the default.
     */
    public final int timeline;

    public final Context context;

    public final PetEntity pet;

    public final PetShareAction action;

    public final String shareSource;

    /**
     * The state object itself, not a copy of its value, is handed to resolveShareUrl on every
     * click.
     */
    public final MutableState inviteCodeState;

    public PetShareClickAction(Context context, PetEntity pet, PetShareAction action, String shareSource, MutableState inviteCodeState, int timeline) {
        this.timeline = timeline;
        this.context = context;
        this.pet = pet;
        this.action = action;
        this.shareSource = shareSource;
        this.inviteCodeState = inviteCodeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int timeline = this.timeline;
        Unit unit = Unit.INSTANCE;
        MutableState inviteCodeState = this.inviteCodeState;
        PetEntity petEntity = this.pet;
        switch (timeline) {
            case 0:
                Context context = this.context;
                String shareUrl = SharePetBottomSheetKt.resolveShareUrl(context, inviteCodeState);
                // A null URL means no share happens, and the click ends without any other effect.
                if (shareUrl != null) {
                    PetShareHelper.sharePet(context, petEntity.getName(), petEntity.getId(), shareUrl, this.action, false, this.shareSource);
                }
                return unit;
            default:
                Context context2 = this.context;
                String shareUrl2 = SharePetBottomSheetKt.resolveShareUrl(context2, inviteCodeState);
                if (shareUrl2 != null) {
                    PetShareHelper.sharePet(context2, petEntity.getName(), petEntity.getId(), shareUrl2, this.action, true, this.shareSource);
                }
                return unit;
        }
    }
}
