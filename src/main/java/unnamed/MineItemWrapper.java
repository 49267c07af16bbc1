/*
 * Wraps one call to MineScreenKt.MineItem as a Function2, so the item can be invoked again with
 * the icon, texts, click callback, colours and two ints that were captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.beldatra.petsjicwu.ui.mine.MineScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MineItemWrapper implements Function2 {
    public final /* synthetic */ ImageVector icon;
    public final /* synthetic */ String label;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ String contentDescription;
    public final /* synthetic */ long primaryColor;
    public final /* synthetic */ long secondaryColor;
    /**
     * Despite the name, this value is not used as a size; invoke ORs it with 1 and passes the
     * result through RecomposeScopeImplKt.a.
     */
    public final /* synthetic */ int paddingStart;
    /**
     * Despite the name, this value is passed unchanged as the last argument of MineItem.
     */
    public final /* synthetic */ int paddingEnd;

    public MineItemWrapper(ImageVector icon, String label, String subtitle, Function0 onClick, String contentDescription, long primaryColor, long secondaryColor, int paddingStart, int paddingEnd) {
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only p0 is read, as the Composer; p1 is ignored.
        Composer composer = (Composer) p0;
        // Setting the low bit changes even values only: a stored 6 becomes 6 | 1 = 7, and a stored
        // 7 stays 7.
        MineScreenKt.MineItem(this.icon, this.label, this.subtitle, this.onClick, this.contentDescription, this.primaryColor, this.secondaryColor, composer, RecomposeScopeImplKt.a(this.paddingStart | 1), this.paddingEnd);
        return Unit.INSTANCE;
    }
}
