/*
 * Packages a CameraInstance and a PreviewCallback as a Runnable so the call can be handed to
 * whatever runs it later; run passes both to one of two static CameraInstance methods, chosen by
 * the mode fixed at construction.
 */
package unnamed;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraPreviewTask implements Runnable {
    public final CameraInstance camera;
    public final PreviewCallback callback;
    public final int mode;

    public CameraPreviewTask(CameraInstance cameraInstance, PreviewCallback previewCallback, int mode) {
        this.mode = mode;
        this.camera = cameraInstance;
        this.callback = previewCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        PreviewCallback previewCallback = this.callback;
        CameraInstance cameraInstance = this.camera;
        // Only mode 0 selects c; every other value, negatives included, selects b.
        switch (mode) {
            case 0:
                CameraInstance.c(cameraInstance, previewCallback);
                return;
            default:
                CameraInstance.b(cameraInstance, previewCallback);
                return;
        }
    }
}
