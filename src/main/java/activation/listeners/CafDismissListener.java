/*
 * Closes the CAF form's dialog whichever button is pressed. It holds no state, so the single
 * shared INSTANCE can be reused.
 */
package activation.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class CafDismissListener implements DialogInterface.OnClickListener {
    public static final CafDismissListener INSTANCE = new CafDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = CafFragment.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
