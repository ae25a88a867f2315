/*
 * Launches CameraWrapperActivity from OtherServiceSummaryFragment on click; the fragment receives
 * the result in onActivityResult with request code 202.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class OtherServiceIdCameraClickListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public OtherServiceIdCameraClickListener(OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final OtherServiceSummaryFragment this$0 = fragment;
        int DEFAULT_VALUE = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The activity is taken at click time, so the fragment must be attached when the click
        // arrives.
        FragmentActivity activity = this$0.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // Mode 2 matches the KYC ID camera listener; code 202 is also the value the KYC dialog
        // confirm and cancel listeners treat as the ID case.
        intent.putExtra("cameraModeType", 2);
        this$0.startActivityForResult(intent, 202);
    }
}
