/*
 * Static one-line helpers forward to android.graphics.RenderNode setters and to
 * TextPaint.getTextRunCursor. Some arguments are fixed, so callers pass only the node or text plus
 * the varying value. No state is kept; each call acts on the node or paint it is given.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;

public abstract class RenderNodeUtils {
    /**
     * The context passed to getTextRunCursor always runs from 0 to the value named contextStart,
     * which is used as the context end. The run is treated as left-to-right, and i is the offset
     * the cursor is sought from.
     */
    public static int previousTextRunCursor(TextPaint textPaint, CharSequence text, int contextStart, int i) {
        return textPaint.getTextRunCursor(text, 0, contextStart, false, i, Paint.CURSOR_BEFORE);
    }

    /**
     * Same context and direction as previousTextRunCursor; only the cursor option differs,
     * CURSOR_AFTER instead of CURSOR_BEFORE.
     */
    public static int nextTextRunCursor(TextPaint textPaint, CharSequence text, int contextStart, int i) {
        return textPaint.getTextRunCursor(text, 0, contextStart, false, i, Paint.CURSOR_AFTER);
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    /**
     * Calls resetPivot, so a pivot set through setPivotX or setPivotY no longer applies.
     */
    public static void clearPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void setAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    /**
     * Only the X rotation is reset, to 0; the other rotations are left unchanged.
     */
    public static void resetRotationX(RenderNode renderNode) {
        renderNode.setRotationX(0.0f);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    /**
     * The same Paint goes to setUseCompositingLayer in both the enable and disable helpers; only
     * the boolean differs.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }
}
