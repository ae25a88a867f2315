/*
 * Opens the camera screen from the details fragment when a view is clicked, and starts it for a
 * result so the fragment can handle the captured image when it returns.
 */
package app.selsazo.ui;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import androidx.fragment.app.FragmentActivity;

public final class CafCameraClickListener implements View.OnClickListener {
    public final SelsaZoDetailsFragment _fragment;

    public CafCameraClickListener(SelsaZoDetailsFragment fragment) {
        _fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = _fragment.getActivity();
        new CameraWrapperActivity();
        // Request code 203 is how the fragment's result handler tells this capture apart from the
        // one started with 202.
        _fragment.startActivityForResult(
                new Intent(
                        activity,
                        CameraWrapperActivity.class
                ), 203
        );
    }


}
