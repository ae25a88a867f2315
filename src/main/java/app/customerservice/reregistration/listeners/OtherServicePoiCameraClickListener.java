/*
 * Launches CameraWrapperActivity from OtherServiceSummaryFragment for the POI image, returning to
 * the fragment's onActivityResult with request code 203.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class OtherServicePoiCameraClickListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public OtherServicePoiCameraClickListener(OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final OtherServiceSummaryFragment this$0 = fragment;
        int DEFAULT_VALUE = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        new CameraWrapperActivity();
        // Unlike the ID camera listeners, no cameraModeType extra is put on this intent, so the
        // camera activity receives no mode value; 203 is the code the KYC dialog listeners treat
        // as the POI case.
        this$0.startActivityForResult(new Intent(activity, CameraWrapperActivity.class),
                203);
    }
}
