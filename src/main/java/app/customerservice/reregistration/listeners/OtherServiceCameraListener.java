/*
 * Launches CameraWrapperActivity from OtherServiceSummaryFragment with camera mode 2 and request
 * code 209, so the captured image is returned to that fragment's onActivityResult under 209.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtherServiceCameraListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public OtherServiceCameraListener(OtherServiceSummaryFragment otherServiceSummaryFragment) {
        this.fragment = otherServiceSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        OtherServiceSummaryFragment otherServiceSummaryFragment = this.fragment;
        int i = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(otherServiceSummaryFragment, "this$0");
        FragmentActivity activity = otherServiceSummaryFragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // The KYC camera listeners start the same activity without any extra; this one adds
        // cameraModeType.
        intent.putExtra("cameraModeType", 2);
        // Starting from the fragment routes the result to it, and 209 differs from the 203 and 208
        // used by the KYC camera listeners.
        otherServiceSummaryFragment.startActivityForResult(intent, 209);
    }
}
