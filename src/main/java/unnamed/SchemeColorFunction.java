/*
 * A java.util.function.Function over a Material DynamicScheme, with its branch chosen by kind. The
 * input is cast to DynamicScheme before the switch, so a value of any other type fails with
 * ClassCastException whatever the kind. Kind 7 returns MaterialDynamicColors.c() without looking
 * at the scheme. Kinds 0, 2, 5, 8, 10, 12, 13, 15, 17, 19, 21, 24, 26 and 28 call getClass on the
 * scheme, so a null input throws NullPointerException, and they otherwise return null.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    /**
     * Fixed at construction; the values 0 to 28 each have their own case.
     */
    public final int kind;

    public SchemeColorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        DynamicScheme scheme = (DynamicScheme) input;
        switch (kind) {
            case 0:
                {
                    // getClass acts only as a null check on the scheme; its result is discarded.
                    scheme.getClass();
                    return null;
                }
            case 1:
                throw null;
            case 2:
                {
                    scheme.getClass();
                    return null;
                }
            case 3:
                {
                    scheme.getClass();
                    throw null;
                }
            case 4:
                throw null;
            case 5:
                {
                    scheme.getClass();
                    return null;
                }
            case 6:
                throw null;
            case 7:
                // Kind 7 never dereferences the scheme, so a null input passes this branch without
                // error.
                return MaterialDynamicColors.c();
            case 8:
                {
                    scheme.getClass();
                    return null;
                }
            case 9:
                throw null;
            case 10:
                {
                    scheme.getClass();
                    return null;
                }
            case 11:
                throw null;
            case 12:
                {
                    scheme.getClass();
                    return null;
                }
            case 13:
                {
                    scheme.getClass();
                    return null;
                }
            case 14:
                {
                    scheme.getClass();
                    throw null;
                }
            case 15:
                {
                    scheme.getClass();
                    return null;
                }
            case 16:
                throw null;
            case 17:
                {
                    scheme.getClass();
                    return null;
                }
            case 18:
                throw null;
            case 19:
                {
                    scheme.getClass();
                    return null;
                }
            case 20:
                throw null;
            case 21:
                {
                    scheme.getClass();
                    return null;
                }
            case 22:
                {
                    scheme.getClass();
                    throw null;
                }
            case 23:
                {
                    scheme.getClass();
                    throw null;
                }
            case 24:
                {
                    scheme.getClass();
                    return null;
                }
            case 25:
                {
                    scheme.getClass();
                    throw null;
                }
            case 26:
                {
                    scheme.getClass();
                    return null;
                }
            case 27:
                throw null;
            case 28:
                {
                    scheme.getClass();
                    return null;
                }
            default:
                throw null;
        }
    }

    public SchemeColorFunction(MaterialDynamicColors colors, int kind) {
        this.kind = kind;
    }
}
