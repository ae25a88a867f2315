/*
 * Opens the camera screen from a click on the CAF details fragment. It starts
 * CameraWrapperActivity for a result with a cameraModeType extra of 2 and request code 207.
 */
package app.resubmit.caf.state;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

public final class CafCameraClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    public CafCameraClickListener(ResubmitCafDetailsFragment resubmitCafDetailsFragment) {
        this.fragment = resubmitCafDetailsFragment;
    }

    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        intent.putExtra("cameraModeType", 2);
        // Started through the fragment rather than the activity, so the captured result comes back
        // to the fragment's onActivityResult under request code 207.
        fragment.startActivityForResult(intent, 207);
    }
}
