/*
 * Starts CameraWrapperActivity from the KYC fragment with cameraModeType 2 and request code 202.
 * The result therefore comes back to the fragment under that code.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class KycCameraClickListener implements View.OnClickListener {
    public final KycFragment fragment;

    @Override
    public final void onClick(View view) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        FragmentActivity activity = kycFragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        intent.putExtra("cameraModeType", 2);
        // Uses the same code and extra as the 202 branch of KycCameraDialogClickListener, but does
        // not set the customer image recapture flag.
        kycFragment.startActivityForResult(intent, 202);
    }

    public KycCameraClickListener(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }
}
