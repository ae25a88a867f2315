/*
 * Opens the camera screen from the details fragment with a camera mode extra attached, and starts
 * it for a result so the fragment can handle the capture when it returns.
 */
package app.selsazo.ui;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import androidx.fragment.app.FragmentActivity;

public final class CafCameraModeClickListener implements View.OnClickListener {
    public final SelsaZoDetailsFragment _fragment;

    public CafCameraModeClickListener(SelsaZoDetailsFragment fragment) {
        _fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = _fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(
                activity, CameraWrapperActivity.class
        );
        // The receiving activity reads the "cameraModeType" key, and request code 202 separates
        // this result from the plain capture that uses 203.
        intent.putExtra("cameraModeType", 2);
        _fragment.startActivityForResult(intent, 202);
    }


}
