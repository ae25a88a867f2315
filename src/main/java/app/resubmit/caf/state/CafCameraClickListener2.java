/*
 * Starts the camera wrapper activity from the fragment with camera mode type 2, so the capture
 * comes back to the fragment's onActivityResult under request code 209.
 */
package app.resubmit.caf.state;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

public final class CafCameraClickListener2 implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    public CafCameraClickListener2(final ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        FragmentActivity activity = fragment.getActivity();
        // A CameraWrapperActivity instance is built only to read its class for the explicit
        // intent.
        Intent intent = new Intent(activity, new CameraWrapperActivity().getClass());
        intent.putExtra("cameraModeType", 2);
        fragment.startActivityForResult(intent, 209);
    }
}
