/*
 * Dismisses the dialog it is attached to on any button press, ignoring which button was used.
 */
package app.ownership.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so a single shared instance can be reused across dialogs.
     */
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
