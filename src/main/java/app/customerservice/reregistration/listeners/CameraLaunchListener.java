/*
 * On a click, starts CameraWrapperActivity for a result from the given
 * OtherServiceSignatureFragment. Because the request goes through the fragment, the camera result
 * comes back to that fragment.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSignatureFragment;

public final class CameraLaunchListener implements View.OnClickListener {
    public final OtherServiceSignatureFragment fragment;

    public CameraLaunchListener(final OtherServiceSignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        // The fragment must match request code 204 when the camera result arrives. Any change here
        // must be made there too.
        fragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 204);
    }
}
