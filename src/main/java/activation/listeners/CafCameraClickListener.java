/*
 * On click, opens the camera wrapper screen from the owning fragment for a result. The captured
 * image comes back through the fragment's activity-result handling under request code 209.
 */
package activation.listeners;

import android.content.Intent;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class CafCameraClickListener implements View.OnClickListener {

    public final CafFragment fragment;

    public CafCameraClickListener(CafFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        CafFragment this$0 = fragment;
        int i2 = CafFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        new CameraWrapperActivity();
        Intent intent = new Intent(this$0.getActivity(), CameraWrapperActivity.class);
        // Camera mode 2 is passed as an extra. The camera dialog listener sets the same value for
        // request codes 202 and 209.
        intent.putExtra("cameraModeType", 2);
        this$0.startActivityForResult(intent, 209);
    }
}
