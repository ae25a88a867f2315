/*
 * Click handler that opens CameraWrapperActivity with extra cameraModeType set to 2 and request
 * code 202, returning the result to the summary fragment.
 */
package activation.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class CameraModeClickListener implements View.OnClickListener {
    public final CafSummaryFragment fragment;

    public CameraModeClickListener(CafSummaryFragment cafSummaryFragment) {
        super();
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        FragmentActivity activity = cafSummaryFragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // This extra is the only difference in launch from CameraLaunchClickListener; the
        // document-mode listener sends the same value.
        intent.putExtra("cameraModeType", 2);
        // Code 202 keeps this result apart from codes 203, 208 and 209 used by the other camera
        // listeners.
        cafSummaryFragment.startActivityForResult(intent, 202);
    }
}
