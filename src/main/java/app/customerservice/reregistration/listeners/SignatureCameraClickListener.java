/*
 * Starts CameraWrapperActivity from the signature fragment under request code 205 with no extra,
 * so the fragment can tell this capture from others by that code.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSignatureFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class SignatureCameraClickListener implements View.OnClickListener {
    public final OtherServiceSignatureFragment fragment;

    @Override
    public final void onClick(View view) {
        OtherServiceSignatureFragment otherServiceSignatureFragment = this.fragment;
        int i = OtherServiceSignatureFragment.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(otherServiceSignatureFragment, "this$0");
        FragmentActivity activity = otherServiceSignatureFragment.getActivity();
        new CameraWrapperActivity();
        // The fragment, not its activity, starts the camera, so the result is delivered to the
        // fragment's onActivityResult.
        otherServiceSignatureFragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 205);
    }

    public SignatureCameraClickListener(OtherServiceSignatureFragment otherServiceSignatureFragment) {
        this.fragment = otherServiceSignatureFragment;
    }
}
