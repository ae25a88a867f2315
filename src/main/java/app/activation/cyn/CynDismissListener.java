/*
 * Stateless dialog button handler that only dismisses the dialog it is attached to; one shared
 * static instance is reused since it holds no state.
 */
package app.activation.cyn;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.activation.cyn.CynFragment;

public final class CynDismissListener implements DialogInterface.OnClickListener {
    public static final CynDismissListener instance = new CynDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defValue = CynFragment.defaultValue;
        dialog.dismiss();
    }
}
