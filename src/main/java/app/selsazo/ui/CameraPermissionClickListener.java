/*
 * Click handler that gets the camera flow of a SelsaZoDetailsFragment past its permission check,
 * using request code 1234 on both paths.
 */
package app.selsazo.ui;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;

import androidx.core.app.ActivityCompat;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final SelsaZoDetailsFragment fragment;

    public CameraPermissionClickListener(SelsaZoDetailsFragment selsaZoDetailsFragment) {
        this.fragment = selsaZoDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        SelsaZoDetailsFragment fragment = this.fragment;
        if (fragment.hasPermissions(fragment.permissions)) {
            // When the permissions are already held, the granted callback runs at once with the
            // same code a system request would return, so both paths end in the same handler.
            fragment.onPermissionsGranted(1234);
        } else {
            ActivityCompat.requestPermissions(fragment.requireActivity(), fragment.permissions, 1234);
        }
    }
}
