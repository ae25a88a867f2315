/*
 * Starts CameraWrapperActivity from the summary fragment under request code 208, so the fragment
 * can match the returned result by that code.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class OtherServiceSummaryCameraListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    @Override
    public final void onClick(View view) {
        OtherServiceSummaryFragment otherServiceSummaryFragment = this.fragment;
        int i = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(otherServiceSummaryFragment, "this$0");
        FragmentActivity activity = otherServiceSummaryFragment.getActivity();
        new CameraWrapperActivity();
        // Unlike the KYC camera listeners, no cameraModeType extra is put on this intent, and the
        // fragment itself starts the activity, so the result is delivered to the fragment's
        // onActivityResult.
        otherServiceSummaryFragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 208);
    }

    public OtherServiceSummaryCameraListener(OtherServiceSummaryFragment otherServiceSummaryFragment) {
        this.fragment = otherServiceSummaryFragment;
    }
}
