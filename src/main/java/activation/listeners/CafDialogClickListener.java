/*
 * Dialog button handler that tells CafFragment which image to mark, chosen by the request code
 * given at construction, and then closes the dialog.
 */
package activation.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CafDialogClickListener implements DialogInterface.OnClickListener {
    public final int requestCode;
    public final CafFragment fragment;

    public CafDialogClickListener(int i, CafFragment cafFragment) {
        this.requestCode = i;
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.requestCode;
        CafFragment cafFragment = this.fragment;
        int i3 = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cafFragment, "this$0");
        // Code 202 calls setPoiFrontImage(true) and 203 calls setPoiBackImage(true); any other
        // code changes nothing but still dismisses. 202 is also the request code
        // OpenCameraClickListener uses to start the camera.
        if (i2 != 202) {
            if (i2 == 203) {
                cafFragment.setPoiBackImage(true);
            }
        } else {
            cafFragment.setPoiFrontImage(true);
        }
        dialogInterface.dismiss();
    }
}
