/*
 * Re-runs ShareOptionItem with the title, colors, visibility, icon, click handler and content
 * captured at creation, using the composer supplied to this call. The defaultFlags value is passed
 * unchanged, while changedFlags gets its low bit set first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.beldatra.petsjicwu.ui.detail.SharePetBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharePetBottomSheetContent implements Function2 {
    public final String title;
    public final long titleColor;
    public final boolean visible;
    public final ImageVector icon;
    public final long iconTint;
    public final Function0 onClick;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public SharePetBottomSheetContent(String title, long titleColor, boolean visible, ImageVector icon, long iconTint, Function0 onClick, Function2 content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.titleColor = titleColor;
        this.visible = visible;
        this.icon = icon;
        this.iconTint = iconTint;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedResult) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedResult).getClass();
        // For example, changedFlags 4 becomes 5 before updateChangedFlags; a value that already
        // has bit 0 set is unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order follows ShareOptionItem's signature: composer, then the updated
        // flags, then defaultFlags.
        SharePetBottomSheetKt.ShareOptionItem(this.title, this.titleColor, this.visible, this.icon, this.iconTint, this.onClick, this.content, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
