/*
 * Static helpers that each build one Android text builder or set one builder flag, for
 * PrecomputedText, TextClassificationContext, TextSelection and StaticLayout. These platform APIs
 * exist only from API level 28, so callers must run on that level or higher.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class TextLayoutFactory {
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void noOp() {
    }

    public static TextClassificationContext.Builder newClassificationContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static void enableFallbackLineSpacing(StaticLayout.Builder builder) {
        // Lets lines use the line spacing of fallback fonts, so tall glyphs from those fonts are
        // not clipped.
        builder.setUseLineSpacingFromFallbacks(true);
    }

    /**
     * The start and end indexes are passed to the platform builder unchanged and mark the selected
     * range within text.
     */
    public static TextSelection.Request.Builder newSelectionRequestBuilder(CharSequence text, int startIndex, int endIndex) {
        return new TextSelection.Request.Builder(text, startIndex, endIndex);
    }
}
