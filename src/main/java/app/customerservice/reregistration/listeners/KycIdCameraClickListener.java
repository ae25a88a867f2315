/*
 * Starts CameraWrapperActivity from KycFragment when this control is clicked; the result comes
 * back to the fragment's onActivityResult under request code 209.
 */
package app.customerservice.reregistration.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

public final class KycIdCameraClickListener implements View.OnClickListener {
    public final KycFragment kycFragment;

    public KycIdCameraClickListener(KycFragment kycFragment) {
        this.kycFragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        final KycFragment this$0 = kycFragment;
        int DEFAULT_VALUE = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // The cameraModeType extra is set to 2, the same value the other service ID camera
        // listener sends; the POI camera listener sends none.
        intent.putExtra("cameraModeType", 2);
        this$0.startActivityForResult(intent, 209);
    }
}
