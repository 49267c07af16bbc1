/*
 * Stores the arguments of one of four composable calls and replays the chosen one when invoked
 * with a Composer, returning Unit. The Uri constructor sets switchId 0 for ReferenceMediaItem, and
 * the Modifier-first constructor sets 3 for VipStatItem. The general constructor takes the case
 * number as its last argument, 1 for the IconKt.a call or 2 for IconLabelRow. The Object fields
 * are cast back per case, so each case must be paired with the constructor that filled them.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.market.ActivityReferenceMediaKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    public final int switchId;
    public final Object first;
    public final long sizeParam;
    public final Object second;
    public final Object third;
    public final int flags;

    public ComposableContentLambda2(Uri uri, long j, Long l, Modifier modifier, int i) {
        this.switchId = 0;
        this.first = uri;
        this.sizeParam = j;
        this.second = l;
        this.third = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Modifier modifier = (Modifier) this.third;
                // Cases 0 to 2 use flags as the base mask, ORed with 1 and run through
                // RecomposeScopeImplKt.a; the caller's int is not read.
                ActivityReferenceMediaKt.ReferenceMediaItem((Uri) this.first, this.sizeParam, (Long) this.second, (Modifier) modifier, (Composer) obj, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.third;
                IconKt.a((Painter) this.first, (String) this.second, (Modifier) modifier2, this.sizeParam, (Composer) obj, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                PetDetailScreenKt.IconLabelRow((ImageVector) this.first, (String) this.second, (String) this.third, this.sizeParam, (Composer) obj, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Here flags is passed as an ordinary argument next to the modifier, and the mask
                // is the fixed value 24961 instead.
                VipScreenKt.VipStatItem((Modifier) this.third, this.flags, (String) this.first, (String) this.second, this.sizeParam, (Composer) obj, RecomposeScopeImplKt.a(24961));
                return Unit.INSTANCE;
        }
    }

    public ComposableContentLambda2(Object obj, String str, Object obj2, long j, int i, int i2) {
        this.switchId = i2;
        this.first = obj;
        this.second = str;
        this.third = obj2;
        this.sizeParam = j;
        this.flags = i;
    }

    /**
     * Always selects case 3. Unlike the other constructors, the two strings go into first and
     * second and the Modifier into third.
     */
    public ComposableContentLambda2(Modifier modifier, int i, String str, String str2, long j, int i2) {
        this.switchId = 3;
        this.third = modifier;
        this.flags = i;
        this.first = str;
        this.second = str2;
        this.sizeParam = j;
    }
}
