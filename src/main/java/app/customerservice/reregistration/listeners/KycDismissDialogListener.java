/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed. It holds no
 * state, so it is kept as a single shared instance.
 */
package app.customerservice.reregistration.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

public final class KycDismissDialogListener implements DialogInterface.OnClickListener {
    public static final KycDismissDialogListener INSTANCE = new KycDismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = KycFragment.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
