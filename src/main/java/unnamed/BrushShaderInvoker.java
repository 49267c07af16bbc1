/*
 * Wraps a Brush and a packed size as a no-argument Kotlin function: each invoke casts the brush to
 * ShaderBrush and returns what its b method gives for that size, so a wrong brush type fails only
 * at invoke.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;

public final class BrushShaderInvoker implements Function0 {
    public final Brush brush;
    public final long size;

    public BrushShaderInvoker(Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int ignored = AndroidTextPaint.j;
        return ((ShaderBrush) this.brush).b(this.size);
    }
}
