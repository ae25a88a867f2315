/*
 * Click handler that opens CameraWrapperActivity from the summary fragment with no extras and
 * request code 203, so the result returns to that fragment under that code.
 */
package activation.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class CameraLaunchClickListener implements View.OnClickListener {
    public final CafSummaryFragment fragment;

    public CameraLaunchClickListener(CafSummaryFragment cafSummaryFragment) {
        super();
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        FragmentActivity activity = cafSummaryFragment.getActivity();
        new CameraWrapperActivity();
        // Starting through the fragment rather than its activity is what routes the result back to
        // the fragment's onActivityResult.
        cafSummaryFragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 203);
    }
}
