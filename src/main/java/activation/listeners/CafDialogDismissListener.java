/*
 * Dismisses the dialog when any of its buttons is clicked, ignoring which one. The listener holds
 * no state, so one shared INSTANCE serves all uses.
 */
package activation.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

public final class CafDialogDismissListener implements DialogInterface.OnClickListener {
    public static final CafDialogDismissListener INSTANCE = new CafDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = CafSummaryFragment.DEFAULT_INT;
        dialogInterface.dismiss();
    }
}
