/*
 * Dialog button handler that opens CameraWrapperActivity for the KYC fragment. The request code
 * given at construction decides the intent extra and the fragment flag, and the camera is started
 * under that same code.
 */
package app.customerservice.reregistration.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class KycCameraDialogClickListener implements DialogInterface.OnClickListener {
    public final KycFragment fragment;
    public final int requestCode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KycFragment kycFragment = this.fragment;
        int i2 = this.requestCode;
        int i3 = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        FragmentActivity activity = kycFragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // Code 202 adds cameraModeType 2 and marks a customer image recapture. Code 203 marks a
        // proof image recapture with no extra. Code 209 only adds the extra. Any other code starts
        // a plain intent.
        if (i2 != 202) {
            if (i2 != 203) {
                if (i2 == 209) {
                    intent.putExtra("cameraModeType", 2);
                }
            } else {
                kycFragment.setProofImageRecapture(true);
            }
        } else {
            intent.putExtra("cameraModeType", 2);
            kycFragment.setCustomerImageRecapture(true);
        }
        // For example, code 203 calls setProofImageRecapture(true), builds the intent without
        // cameraModeType, and the result returns to the fragment as 203.
        kycFragment.startActivityForResult(intent, i2);
    }

    public KycCameraDialogClickListener(KycFragment kycFragment, int i) {
        this.fragment = kycFragment;
        this.requestCode = i;
    }
}
