/*
 * Handles a dialog button by passing false to the fragment's handler for the image the dialog was
 * shown about. Request code 202 goes to the CAF image handler and 203 to the document image
 * handler.
 */
package app.resubmit.caf.state;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

public final class CafDeclineDialogClickListener implements DialogInterface.OnClickListener {
    public final int requestCode;
    public final ResubmitCafDetailsFragment fragment;

    public CafDeclineDialogClickListener(final int requestCode, final ResubmitCafDetailsFragment fragment) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // The request code tells which captured image the dialog was shown for
        if (requestCode != 202) {
            if (requestCode == 203) {
                fragment.handleDocumentImageChoice(false);
            }
        } else {
            fragment.handleCafImageChoice(false);
        }
        // The dialog is dismissed for every request code, including codes other than 202 and 203,
        // which otherwise do nothing.
        dialogInterface.dismiss();
    }
}
