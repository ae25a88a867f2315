/*
 * Closes whatever dialog it is attached to, whichever button was pressed.
 */
package app.ownership.listeners;

import android.content.DialogInterface;

public final class CloseDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final CloseDialogClickListener INSTANCE = new CloseDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
