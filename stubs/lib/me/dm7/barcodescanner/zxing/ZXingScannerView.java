// Stand-in for me.dm7.barcodescanner:zxing (served on Maven Central as 1.9.8, not on the class path here):
// only the members the app calls. It opens the camera like the library does, but decodes nothing:
// a result reaches the handler only when a caller passes one to the ResultHandler.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.hardware.Camera;
import android.widget.FrameLayout;

import com.google.zxing.Result;

/** Camera preview that reports decoded barcodes to its ResultHandler. */
public class ZXingScannerView extends FrameLayout {
    private ResultHandler resultHandler;
    private Camera camera;

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** Opens the camera with this id; -1 (no camera) opens nothing. */
    public void startCamera(int cameraId) {
        if (camera == null && cameraId >= 0) {
            camera = Camera.open(cameraId);
        }
    }

    /** Releases the camera, if one is open. */
    public void stopCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
