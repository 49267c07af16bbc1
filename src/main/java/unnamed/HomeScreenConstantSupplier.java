/*
 * Returns the float captured at construction, boxed as a Float, every time it is invoked.
 */
package unnamed;

import com.beldatra.petsjicwu.ui.home.HomeScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * 返回固定 float 值的无参 Lambda (Function0)
 */
public final class HomeScreenConstantSupplier implements Function0 {
    public final int mode;
    public final float value;

    public HomeScreenConstantSupplier(int mode, float value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        float value = this.value;
        // Mode only picks a branch; every mode returns the same stored value, so 12.5F gives back
        // 12.5F.
        switch (mode) {
            case 0: {
                List list = HomeScreenKt.d;
                return value;
            }
            default:
                return value;
        }
    }

}
