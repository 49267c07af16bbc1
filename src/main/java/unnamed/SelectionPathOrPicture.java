/*
 * Serves two drawing callbacks, chosen by variant. Variant 0 takes a ParagraphInfo and maps the
 * stored start and end offsets into that paragraph with paragraphInfo.d. It then builds the
 * paragraph's selection path for that range, shifts it, and hands it with target, an AndroidPath,
 * to Path.o. Any other variant takes a ContentDrawScope and records into target, a Picture of size
 * startOrWidth by endOrHeight, while the scope's draw context points at the picture's canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Picture;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.internal.InlineClassHelperKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionPathOrPicture implements Function1 {
    public final Object target;
    public final int startOrWidth;
    public final int endOrHeight;
    public final int variant;

    public SelectionPathOrPicture(Object target, int startOrWidth, int endOrHeight, int variant) {
        this.variant = variant;
        this.target = target;
        this.startOrWidth = startOrWidth;
        this.endOrHeight = endOrHeight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Adds the selection path of the range inside this paragraph, shifted to the paragraph's top.
                AndroidPath targetPath = (AndroidPath) this.target;
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                AndroidParagraph androidParagraph = paragraphInfo.a;
                int start = paragraphInfo.d(this.startOrWidth);
                int end = paragraphInfo.d(this.endOrHeight);
                CharSequence text = androidParagraph.e;
                // Offsets must satisfy 0 <= start <= end <= text length. For text of length 10,
                // start 4 with end 2 fails on start > end, and end 11 fails on the length. The
                // message ends with the length and the closing text.
                if (start < 0 || start > end || end > text.length()) {
                    StringBuilder message = ComposeHelpers.rangeErrorBuilder("start(", start, end, ") or end(", ") is out of range [0..");
                    message.append(text.length());
                    message.append("], or start > end!");
                    InlineClassHelperKt.a(message.toString());
                }
                Path path = new Path();
                androidParagraph.d.f.getSelectionPath(start, end, path);
                int topPadding = androidParagraph.d.h;
                // The shift is skipped when topPadding is 0 or the path is empty. With topPadding
                // 8, every point moves down by 8.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topPadding);
                }
                AndroidPath androidPath = new AndroidPath(path);
                // The long packs two floats. The upper 32 bits hold the bits of 0.0f, which are
                // all zero, and the mask 4294967295L keeps the lower 32 bits for the bits of
                // paragraphInfo.f. For f = 12.5, the result equals the raw int bits of 12.5f.
                androidPath.p(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(paragraphInfo.f) & 4294967295L));
                androidx.compose.ui.graphics.Path.o(targetPath, androidPath);
                return Unit.INSTANCE;
            }
            default: {
                // Draws the content as usual, then draws it again into the picture.
                Picture picture = (Picture) this.target;
                ContentDrawScope scope = (ContentDrawScope) obj;
                scope.S1();
                Canvas beginRecording = picture.beginRecording(this.startOrWidth, this.endOrHeight);
                AndroidCanvas pictureCanvas = AndroidCanvas_androidKt.a(beginRecording);
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                long size = scope.d();
                // Density, direction, canvas, size and layer are all saved before the context is
                // redirected, and the finally block puts each one back.
                Density previousDensity = scope.g1().b();
                LayoutDirection previousDirection = scope.g1().c();
                androidx.compose.ui.graphics.Canvas previousCanvas = scope.g1().a();
                long previousSize = scope.g1().d();
                GraphicsLayer previousLayer = scope.g1().b;
                // The redirected context keeps the scope's own layout direction and size, but
                // swaps in the picture canvas and clears the layer, so the scope.S1() call inside
                // try runs against the picture canvas.
                CanvasDrawScope$drawContext$1 drawContext = scope.g1();
                drawContext.f(scope);
                drawContext.g(layoutDirection);
                drawContext.e(pictureCanvas);
                drawContext.h(size);
                drawContext.b = null;
                pictureCanvas.i();
                // try/finally pairs pictureCanvas.r() with pictureCanvas.i() and restores the
                // context even if drawing throws, so later drawing on this scope uses the original
                // canvas again.
                try {
                    scope.S1();
                } finally {
                    pictureCanvas.r();
                    CanvasDrawScope$drawContext$1 restoredContext = scope.g1();
                    restoredContext.f(previousDensity);
                    restoredContext.g(previousDirection);
                    restoredContext.e(previousCanvas);
                    restoredContext.h(previousSize);
                    restoredContext.b = previousLayer;
                }
                // endRecording runs only on the normal path, after the context has been restored.
                picture.endRecording();
                return Unit.INSTANCE;
            }
        }
    }
}
