/*
 * Launches the camera screen from the ownership form when the bound view is clicked. The result
 * comes back to the held fragment under request code 203.
 */
package app.ownership.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

public final class CameraClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public CameraClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        // Request code 203 is how the fragment tells this capture apart from the other camera
        // launches (208, 209). RetryDialogClickListener also treats 203 as the back-image case.
        fragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 203);
    }
}
