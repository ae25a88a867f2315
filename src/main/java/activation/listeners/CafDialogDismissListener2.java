/*
 * Dialog button handler that clears the pending POI capture flag on the fragment and closes the
 * dialog. It undoes what the camera dialog listener sets for the same request codes.
 */
package activation.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class CafDialogDismissListener2 implements DialogInterface.OnClickListener {

    public final int requestCode;
    public final CafFragment fragment;

    public CafDialogDismissListener2(int requestCode, CafFragment fragment) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(final DialogInterface dialogInterface, int i) {
        int i2 = requestCode;
        CafFragment this$0 = fragment;
        int i3 = CafFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Request code 202 clears the front flag and 203 clears the back flag. Any other code
        // clears nothing, but the dialog is dismissed in every case.
        if (i2 != 202) {
            if (i2 == 203) {
                this$0.setPoiBackImage(false);
            }
        } else {
            this$0.setPoiFrontImage(false);
        }
        dialogInterface.dismiss();
    }
}
