/*
 * A shared, stateless listener that closes its dialog on any button click. The single INSTANCE can
 * serve every dialog, and the button index is ignored.
 */
package activation.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultValue = CafFragment.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
