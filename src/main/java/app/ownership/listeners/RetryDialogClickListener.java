/*
 * Handles the button on an image-retry dialog. It resets the front or back image flag on the
 * ownership form according to the request code it was built with, then closes the dialog.
 */
package app.ownership.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

public final class RetryDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The camera request code this dialog was opened for decides which image flag is reset.
     */
    public final int requestCode;
    public final OwnershipFragment fragment;

    public RetryDialogClickListener(int i, OwnershipFragment ownershipFragment) {
        this.requestCode = i;
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Code 202 resets the front image and 203 resets the back image. Any other code only
        // dismisses the dialog.
        if (requestCode == 202) {
            fragment.setPoiFrontImage(false);
        } else if (requestCode == 203) {
            fragment.setPoiBackImage(false);
        }
        dialogInterface.dismiss();
    }
}
