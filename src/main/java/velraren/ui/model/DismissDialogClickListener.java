/*
 * Dialog click listener, offered as one static instance, that closes the dialog it is attached to.
 */
package velraren.ui.model;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.velraren.VelraRenServicesValidateOtpFragment;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener instance = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int tag = VelraRenServicesValidateOtpFragment.TAG;
        // The which argument is ignored, so every button closes the dialog in the same way.
        dialogInterface.dismiss();
    }
}
