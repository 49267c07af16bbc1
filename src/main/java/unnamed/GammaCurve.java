/*
 * A color transfer function that clamps negative input to zero and then raises it to a power: kind
 * 0 uses 1/gamma, and any other kind uses gamma itself.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaCurve implements DoubleFunction {
    public final int kind;
    public final double gamma;

    public GammaCurve(double gamma, int kind) {
        this.kind = kind;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(double x) {
        switch (kind) {
            case 0:
                return Math.pow(x < 0.0 ? 0.0 : x, 1.0 / gamma);
            default:
                return Math.pow(x < 0.0 ? 0.0 : x, gamma);
        }
    }
}
