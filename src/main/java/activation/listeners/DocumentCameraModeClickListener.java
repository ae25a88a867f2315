/*
 * Click handler that opens CameraWrapperActivity with extra cameraModeType set to 2 and request
 * code 209, returning the result to the summary fragment.
 */
package activation.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class DocumentCameraModeClickListener implements View.OnClickListener {
    public final CafSummaryFragment fragment;

    public DocumentCameraModeClickListener(CafSummaryFragment cafSummaryFragment) {
        super();
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        FragmentActivity activity = cafSummaryFragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // This extra is the only difference in launch from DocumentCameraClickListener;
        // CameraModeClickListener sends the same value.
        intent.putExtra("cameraModeType", 2);
        // Code 209 pairs this mode with the document capture, separate from 208 without the extra.
        cafSummaryFragment.startActivityForResult(intent, 209);
    }
}
