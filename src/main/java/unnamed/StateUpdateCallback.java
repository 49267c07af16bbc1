/*
 * One Function1 that serves many UI callbacks, picked by kind, all acting on one Compose
 * MutableState. Most kinds cast the argument and store it. Some filter the value first, two call a
 * function held in the state, and one draws the image held in the state. Kind 10 is the only one
 * that returns something other than Unit.
 */
package unnamed;

import android.widget.VideoView;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdateCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue((Float) obj);
                return unit;
            case 1:
                mutableState.setValue((Float) obj);
                return unit;
            case 2:
                VideoView videoView = (VideoView) obj;
                // The check compares references, so the state is written only when a different
                // VideoView instance arrives.
                if (((VideoView) mutableState.getValue()) != videoView) {
                    mutableState.setValue(videoView);
                }
                return unit;
            case 3:
                mutableState.setValue((String) obj);
                return unit;
            case 4:
                // Stores the upper 32 bits of the packed IntSize value, never below 1; an upper
                // half of 0 stores 1.
                mutableState.setValue(Integer.valueOf(Math.max(1, (int) (((IntSize) obj).a >> 32))));
                return unit;
            case 5:
                mutableState.setValue((String) obj);
                return unit;
            case 6:
                mutableState.setValue((String) obj);
                return unit;
            case 7:
                mutableState.setValue((String) obj);
                return unit;
            case 8:
                mutableState.setValue((String) obj);
                return unit;
            case 9:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 10:
                // The state holds a float-to-number function, and its result is returned as a
                // Float; a function that doubles its input turns 1.5 into 3.0.
                return Float.valueOf(((Number) ((Function1) mutableState.getValue()).invoke((Float) obj)).floatValue());
            case 11:
                DrawScope drawScope = (DrawScope) obj;
                // Without hardware acceleration, draw the image scaled to fit and centered
                if (!AndroidCanvas_androidKt.b(drawScope.g1().a()).isHardwareAccelerated()) {
                    ImageBitmap image = (ImageBitmap) mutableState.getValue();
                    image.getClass();
                    // Width goes in the upper 32 bits and height in the lower 32 bits, the same
                    // layout the canvas size uses next.
                    long size = (long) image.getWidth() << 32 | image.getHeight() & 4294967295L;
                    // Each float half of drawScope.d() is truncated to an int before repacking, so
                    // 99.7 becomes 99.
                    long canvasSize = (long) (int) Float.intBitsToFloat((int) (drawScope.d() >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) & 4294967295L;
                    int canvasWidth = (int) (canvasSize >> 32);
                    float imageWidth = (int) (size >> 32);
                    int canvasHeight = (int) (canvasSize & 4294967295L);
                    float imageHeight = (int) (size & 4294967295L);
                    // The smaller ratio keeps the whole image inside the canvas: a 1000x500 canvas
                    // and a 200x200 image give min(5, 2.5) = 2.5, so the image is drawn at
                    // 500x500.
                    float min = Math.min(canvasWidth / imageWidth, canvasHeight / imageHeight);
                    int drawWidth = (int) (imageWidth * min);
                    int drawHeight = (int) (imageHeight * min);
                    // Leftover space is split evenly on both sides; the example above gives left
                    // 250 and top 0.
                    int left = (canvasWidth - drawWidth) / 2;
                    int top = (canvasHeight - drawHeight) / 2;
                    ImageBitmap drawnImage = (ImageBitmap) mutableState.getValue();
                    drawnImage.getClass();
                    // Offset and size are both packed with the x or width value in the upper 32
                    // bits.
                    DrawScope.c0(drawScope, drawnImage, 0L, 0L, top & 4294967295L | (long) left << 32,
                            (long) drawWidth << 32 | drawHeight & 4294967295L, 0.0f, null, null, 0, 0, 998);
                }
                return unit;
            case 12:
                String str = (String) obj;
                // Text longer than 1000 characters is dropped and the old value kept; text of
                // exactly 1000 characters is accepted.
                if (str.length() <= 1000) {
                    mutableState.setValue(str);
                }
                return unit;
            case 13:
                // The state holds a callback, and the offset is passed to it directly.
                Offset offset = (Offset) obj;
                ((Function1) mutableState.getValue()).invoke(offset);
                return unit;
            case 14:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 15: {
                ((Integer) obj).intValue();
                int stableFlags = VipScreenKt.stableFlags;
                // The argument is type-checked as Integer and stored unchanged.
                mutableState.setValue(obj);
                return unit;
            }
            case 16: {
                List list = (List) obj;
                int stableFlags = VipScreenKt.stableFlags;
                // An empty list leaves the state unchanged. Otherwise the current and new lists
                // pass through CollectionsKt.K, a0, Y and U before the result is stored.
                if (!list.isEmpty()) {
                    mutableState.setValue(CollectionsKt.U(2, CollectionsKt.Y(CollectionsKt.a0(CollectionsKt.K((List) mutableState.getValue(), list)))));
                }
                return unit;
            }
            case 17: {
                ((Float) obj).floatValue();
                int stableFlags = VipScreenKt.stableFlags;
                mutableState.setValue(obj);
                return unit;
            }
            default:
                Offset pressOffset = (Offset) obj;
                int railFlags = WideNavigationRailKt.a;
                // Any press sets the flag to true; the press offset itself is not used.
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
