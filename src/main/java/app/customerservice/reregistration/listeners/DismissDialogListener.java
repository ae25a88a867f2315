/*
 * Shared dialog button handler that closes the dialog whichever button was pressed. It keeps no
 * state, so the single INSTANCE can serve every dialog it is attached to.
 */
package app.customerservice.reregistration.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = OtherServiceSummaryFragment.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
