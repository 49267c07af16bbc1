/*
 * Wraps a one-argument callback and a fixed index as a no-argument action. Each call passes the
 * stored index to the callback and returns Unit. The kind value picks a switch branch, but every
 * branch makes the same call, so the result does not depend on kind.
 */
package unnamed;

import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedFunctionAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final int index;

    /**
     * The parameter order is index, kind, action, which differs from the field order, so call
     * sites must follow this signature.
     */
    public IndexedFunctionAction(int index, int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Function1 action = this.action;
        switch (kind) {
            case 0:
                int defaultFlags = NotificationPetSettingsScreenKt.defaultFlags;
                action.invoke(index);
                return unit;
            default:
                int vipFlags = VipScreenKt.screenFlags;
                action.invoke(index);
                return unit;
        }
    }
}
