/*
 * Dialog button handler that closes the dialog it belongs to and holds no state. This lets the
 * single static instance be shared by any dialog.
 */
package app.brinelor.capture;

import android.content.DialogInterface;

public final class NicDismissDialogListener implements DialogInterface.OnClickListener {
    public static final NicDismissDialogListener instance = new NicDismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }

}
