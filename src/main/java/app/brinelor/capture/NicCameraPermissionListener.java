/*
 * Dialog button handler that asks for the camera permission through the NIC validation fragment's
 * host activity, using the request code given at construction.
 */
package app.brinelor.capture;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicValidationFragment;

public final class NicCameraPermissionListener implements DialogInterface.OnClickListener {
    public final BrineLorNicValidationFragment fragment;
    /**
     * Handed as-is to requestPermissions, so the permission result can be matched back to this
     * request.
     */
    public final int requestCode;

    public NicCameraPermissionListener(BrineLorNicValidationFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        FragmentActivity activity = this.fragment.getActivity();
        // When the fragment is detached, getActivity is null and no permission request is made.
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, this.requestCode);
        }
    }
}
