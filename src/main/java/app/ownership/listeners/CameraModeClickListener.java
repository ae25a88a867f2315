/*
 * Launches the camera screen in a specific mode from the ownership form. It tags the intent with a
 * mode extra and waits for the result under its own request code.
 */
package app.ownership.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

public final class CameraModeClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public CameraModeClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // The extra "cameraModeType" with value 2 is read by the camera screen. The other camera
        // listeners send no mode extra.
        intent.putExtra("cameraModeType", 2);
        // Request code 209 keeps this capture's result apart from the plain camera launches that
        // use 203 and 208.
        fragment.startActivityForResult(intent, 209);
    }
}
