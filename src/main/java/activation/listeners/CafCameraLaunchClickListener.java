/*
 * On click, starts the camera wrapper from the owning fragment with request code 208 and no camera
 * mode extra, so the screen opens in the mode it uses when none is given. The result returns to
 * the fragment's activity-result handling.
 */
package activation.listeners;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class CafCameraLaunchClickListener implements View.OnClickListener {

    public final CafFragment fragment;

    public CafCameraLaunchClickListener(CafFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        CafFragment this$0 = fragment;
        int i2 = CafFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        new CameraWrapperActivity();
        this$0.startActivityForResult(new Intent(this$0.getActivity(), CameraWrapperActivity.class), 208);
    }
}
