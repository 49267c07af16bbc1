/*
 * Binds an icon, a title, a subtitle and a Modifier to a two-argument Compose function that draws
 * one row. caseIndex 0 calls CreatorCenterItem, 1 calls InviteRewardItem and any other value calls
 * MineMenuItem. Each call receives the Composer, a value from RecomposeScopeImplKt.a and the four
 * stored values in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.beldatra.petsjicwu.ui.mine.CreatorCenterScreenKt;
import com.beldatra.petsjicwu.ui.mine.InviteRewardsScreenKt;
import com.beldatra.petsjicwu.ui.mine.MineScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final int caseIndex;
    public final ImageVector icon;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    /**
     * The trailing int is ignored, and caseIndex is fixed at 0, the creator-center row.
     */
    public ScreenContentLambda3(Modifier modifier, ImageVector imageVector, String title, String subtitle, int i) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.icon = imageVector;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Takes the Modifier last instead of first; i is ignored and i2 becomes caseIndex, so 2 or any
     * value other than 0 and 1 gives the menu item.
     */
    public ScreenContentLambda3(ImageVector imageVector, String title, String subtitle, Modifier modifier, int i, int i2) {
        this.caseIndex = i2;
        this.icon = imageVector;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ImageVector imageVector = this.icon;
        String str = this.title;
        String str2 = this.subtitle;
        Modifier modifier = this.modifier;
        int i = this.caseIndex;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each row kind passes its own constant to RecomposeScopeImplKt.a: 3457 here, 49
                // for invite rewards and 1 for the menu item.
                int a = RecomposeScopeImplKt.a(3457);
                CreatorCenterScreenKt.CreatorCenterItem(a, composer, modifier, imageVector, str, str2);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.a(49);
                InviteRewardsScreenKt.InviteRewardItem(a2, composer2, modifier, imageVector, str, str2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a3 = RecomposeScopeImplKt.a(1);
                MineScreenKt.MineMenuItem(a3, composer3, modifier, imageVector, str, str2);
                return unit;
        }
    }
}
