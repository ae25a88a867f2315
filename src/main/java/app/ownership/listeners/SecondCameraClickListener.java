/*
 * Launches the camera screen from the ownership form for a further capture. Its result comes back
 * to the held fragment under request code 208.
 */
package app.ownership.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

public final class SecondCameraClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public SecondCameraClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        // Request code 208 separates this result from the 203 and 209 camera launches when it
        // returns to the fragment.
        fragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 208);
    }
}
