/*
 * Shares an invite web page through PetShareHelper using a fixed heading, the stored title and
 * link, and the tag invite_share. When that share call returns true, it marks the invite code as
 * shared. The two branches differ only in the boolean given to shareWebPage: true for any nonzero
 * mode and false for mode 0.
 */
package unnamed;

import android.content.Context;

import com.beldatra.petsjicwu.ui.detail.PetShareHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InviteShareAction implements Function0 {
    public final int mode;
    public final Context context;
    public final String link;
    public final String inviteCode;
    public final String title;

    /**
     * The last argument is stored as mode, and only whether it is zero affects invoke.
     */
    public InviteShareAction(Context context, String title, String link, String inviteCode, int timeline) {
        this.mode = timeline;
        this.context = context;
        this.title = title;
        this.link = link;
        this.inviteCode = inviteCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.mode != 0) {
            Context context = this.context;
            if (PetShareHelper.shareWebPage(context, "\u597d\u53cb\u9080\u8bf7\u4f60\u52a0\u5165\u5c0f\u5c9b\u684c\u9762\u5ba0\u7269", this.title, this.link, true, null, "invite_share")) {
                PetShareHelper.markShared(context, this.inviteCode);
            }
            return Unit.INSTANCE;
        }
        Context context2 = this.context;
        if (PetShareHelper.shareWebPage(context2, "\u597d\u53cb\u9080\u8bf7\u4f60\u52a0\u5165\u5c0f\u5c9b\u684c\u9762\u5ba0\u7269", this.title, this.link, false, null, "invite_share")) {
            PetShareHelper.markShared(context2, this.inviteCode);
        }
        return Unit.INSTANCE;
    }
}
