/*
 * Click handler that opens CameraWrapperActivity with no extras and request code 208, so the
 * summary fragment can tell this capture apart from the others.
 */
package activation.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class DocumentCameraClickListener implements View.OnClickListener {
    public final CafSummaryFragment fragment;

    public DocumentCameraClickListener(CafSummaryFragment cafSummaryFragment) {
        super();
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        FragmentActivity activity = cafSummaryFragment.getActivity();
        new CameraWrapperActivity();
        // Launching via the fragment sends the result to the fragment, where 208 distinguishes it
        // from 203, 202 and 209.
        cafSummaryFragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 208);
    }
}
