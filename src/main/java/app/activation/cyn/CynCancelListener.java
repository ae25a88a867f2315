/*
 * Stateless dialog button handler that only dismisses its dialog; the shared instance is the
 * Cancel button of the reserve confirmation dialog.
 */
package app.activation.cyn;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.activation.cyn.CynFragment;

public final class CynCancelListener implements DialogInterface.OnClickListener {
    public static final CynCancelListener instance = new CynCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defValue = CynFragment.defaultValue;
        dialog.dismiss();
    }
}
