/*
 * Dialog button handler for a SelsaZoValidateFragment that asks the system for the CAMERA
 * permission under the fragment's own request code.
 */
package app.selsazo.ui;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoValidateFragment;

public final class CameraPermissionDialogListener implements DialogInterface.OnClickListener {
    public final SelsaZoValidateFragment fragment;

    public CameraPermissionDialogListener(SelsaZoValidateFragment selsaZoValidateFragment) {
        this.fragment = selsaZoValidateFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SelsaZoValidateFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached; the click then does nothing instead
        // of passing a null activity to ActivityCompat.
        if (activity != null) {
            // The code comes from the fragment so that its permission-result handling can
            // recognise this request.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, fragment.cameraPermissionRequestCode);
        }
    }
}
