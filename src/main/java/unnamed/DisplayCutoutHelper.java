/*
 * Holds static helpers. One returns a new MediaMetadataRetriever.BitmapParams. The other two
 * overwrite layoutInDisplayCutoutMode on the given params with fixed values, replacing whatever
 * was there.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.view.WindowManager;

public abstract class DisplayCutoutHelper {

    public static MediaMetadataRetriever.BitmapParams createBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    public static void applyShortEdgesCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 1;
    }

    public static void applyAlwaysCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 3;
    }
}
