/*
 * Stateless dialog button handler that only dismisses the dialog; the shared INSTANCE can be
 * reused by any dialog that needs a plain close.
 */
package app.resubmit.caf.state;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
