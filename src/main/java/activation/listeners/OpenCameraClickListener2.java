/*
 * Opens the camera screen on click. CameraWrapperActivity is started from the fragment with
 * request code 203, so its result comes back to the fragment's onActivityResult under that same
 * code.
 */
package activation.listeners;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class OpenCameraClickListener2 implements View.OnClickListener {

    public final CafFragment fragment;

    public OpenCameraClickListener2(CafFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CafFragment this$0 = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        new CameraWrapperActivity();
        this$0.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 203);
    }
}
