/*
 * Handles errors raised by Dexter during a permission request: it shows the error's text in a
 * short toast, then finishes the camera activity.
 */
package app.camera;

import android.app.Activity;
import android.widget.Toast;

import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import java.util.Objects;

public final class PermissionErrorHandler implements PermissionRequestErrorListener {
    public final CameraActivity activity;

    @Override
    public final void onError(DexterError e) {
        Activity activity = this.activity;
        // A null activity throws here, before the toast, so the toast and finish run only with a
        // live reference.
        Objects.requireNonNull(activity);
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public PermissionErrorHandler(CameraActivity activity) {
        this.activity = activity;
    }
}
