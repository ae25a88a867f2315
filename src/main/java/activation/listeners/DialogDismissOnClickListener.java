/*
 * Dismisses the clicked dialog whichever button was pressed. The one shared INSTANCE holds no
 * state, so it can be reused across dialogs.
 */
package activation.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class DialogDismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DialogDismissOnClickListener INSTANCE = new DialogDismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        int defaultValue = CafFragment.DEFAULT_VALUE;
        dialog.dismiss();
    }
}
