/*
 * Reacts to the result of a Dexter multi-permission request on behalf of CameraActivity. If every
 * permission is granted, it creates an output Uri, stores it on the activity and launches the
 * system image-capture intent. If any permission is permanently denied, it shows a non-cancelable
 * dialog that leads to app settings. Otherwise, any denial closes the activity. Rationale prompts
 * are skipped by continuing the request at once.
 */
package app.camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import app.data.typeadapter.ImageFileUtils;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class CameraPermissionListener implements MultiplePermissionsListener {
    public final CameraActivity activity;

    public CameraPermissionListener(CameraActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            timber.log.Timber.d("CameraAct >> Camera Permission has been granted.");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // The Uri is stored on the activity before launch so the capture result can be read
            // back from the same location.
            activity.requestUri = ImageFileUtils.createImageFileUri("",
                    activity);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.requestUri);
            // Each of these size and aspect extras passes the value 1024 to the camera app.
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024);
            intent.putExtra("outputX", 1024);
            intent.putExtra("outputY", 1024);
            intent.putExtra("aspectX", 1024);
            intent.putExtra("aspectY", 1024);
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", false);
            // Request code 1 is the value the activity's result handler receives for this capture.
            activity.startActivityForResult(intent, 1);
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            // The dialog cannot be dismissed by back or by an outside touch, so the settings
            // button is the only way out.
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getResources().getString(R.string.retail_sr))
                    .setPositiveButton(activity.getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            CameraActivity.openAppSettings(activity);
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            // Reached when permissions were denied but none permanently. With at least one denial,
            // the activity closes rather than staying open without camera access.
            if (report.getDeniedPermissionResponses().size() > 0) {
                activity.finish();
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, final PermissionToken token) {
        // Continuing immediately shows the system prompt again without any explanation step.
        token.continuePermissionRequest();
    }
}
