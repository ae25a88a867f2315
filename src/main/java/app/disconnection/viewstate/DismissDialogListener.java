/*
 * Closes whichever dialog delivered the click, whichever button index was pressed.
 */
package app.disconnection.viewstate;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance can serve many dialogs.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        int initialValue = DisConnectionFragment.initialValue3;
        dialogInterface.dismiss();
    }
}
