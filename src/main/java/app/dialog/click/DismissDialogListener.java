/*
 * Stateless dialog button handler that dismisses whichever dialog fired it, whatever the button
 * index, so the one shared INSTANCE can serve any number of dialogs.
 */
package app.dialog.click;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
