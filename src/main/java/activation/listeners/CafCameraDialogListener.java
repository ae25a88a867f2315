/*
 * Dialog button handler that launches the camera wrapper for a given request code. Before
 * launching, it marks on the fragment which POI image side is being captured. The request code it
 * was built with is also the code the result returns under, so the fragment can tell the returning
 * images apart.
 */
package activation.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class CafCameraDialogListener implements DialogInterface.OnClickListener {

    public final CafFragment fragment;
    public final int requestCode;

    public CafCameraDialogListener(CafFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        CafFragment this$0 = fragment;
        int requestCode1 = requestCode;
        int i3 = CafFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        new CameraWrapperActivity();
        Intent intent = new Intent(this$0.getActivity(), CameraWrapperActivity.class);
        int requestCode = requestCode1;
        // Request code 202 sets camera mode 2 and flags the front image. Code 203 flags the back
        // image and adds no mode extra. Code 209 only sets mode 2. Any other code launches with no
        // extra and no flag.
        if (requestCode != 202) {
            if (requestCode != 203) {
                if (requestCode == 209) {
                    intent.putExtra("cameraModeType", 2);
                }
            } else {
                this$0.setPoiBackImage(true);
            }
        } else {
            intent.putExtra("cameraModeType", 2);
            this$0.setPoiFrontImage(true);
        }
        this$0.startActivityForResult(intent, requestCode);
    }
}
