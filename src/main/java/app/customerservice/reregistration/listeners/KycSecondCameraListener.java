/*
 * Starts CameraWrapperActivity for a second KYC capture. It matches KycCameraListener except for
 * request code 208, which lets the fragment's onActivityResult tell this photo from the one
 * requested with 203.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KycSecondCameraListener implements View.OnClickListener {
    public final KycFragment fragment;

    public KycSecondCameraListener(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        FragmentActivity activity = kycFragment.getActivity();
        new CameraWrapperActivity();
        // The fragment, not its activity, starts the intent, so the result is delivered back to
        // KycFragment.
        kycFragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 208);
    }
}
