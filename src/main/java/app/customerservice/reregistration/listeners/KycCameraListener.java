/*
 * Starts the camera screen for the KYC form. On a click it launches CameraWrapperActivity from
 * KycFragment with request code 203, so the photo comes back to the fragment's onActivityResult
 * under that code.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KycCameraListener implements View.OnClickListener {
    public final KycFragment fragment;

    public KycCameraListener(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        FragmentActivity activity = kycFragment.getActivity();
        new CameraWrapperActivity();
        // Calling startActivityForResult on the fragment, not the activity, routes the result to
        // the fragment. KycSecondCameraListener uses 208 instead, so the two captures arrive under
        // different codes.
        kycFragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 203);
    }
}
