/*
 * Dialog button handler that only dismisses the dialog it was attached to. It keeps no state, so
 * the one shared instance can serve any number of dialogs.
 */
package app.resubmit.reject.state;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.reject.RejectViewFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int initialValue = RejectViewFragment.INITIAL_VALUE;
        dialogInterface.dismiss();
    }
}
