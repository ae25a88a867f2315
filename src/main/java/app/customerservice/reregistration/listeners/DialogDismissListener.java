/*
 * For any dialog button, closes the dialog that was clicked. It keeps no state, so one shared
 * instance serves all dialogs.
 */
package app.customerservice.reregistration.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
