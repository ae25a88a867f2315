/*
 * Holds the camera activity and the image Uri for a PhotoStampTask.Callback. It declares no
 * methods of its own, so the interface's methods must all have defaults.
 */
package app.camera;

import android.net.Uri;

import app.data.typeadapter.PhotoStampTask;
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity;

public final class CaptureCallback implements PhotoStampTask.Callback {

    public final CameraActivity activity;
    public final Uri uri;

    public CaptureCallback(CameraActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }
}
