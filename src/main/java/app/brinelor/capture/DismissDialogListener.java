/*
 * Dialog button handler that only dismisses the clicked dialog. It keeps no state, so the one
 * static instance can serve any dialog.
 */
package app.brinelor.capture;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }

}
