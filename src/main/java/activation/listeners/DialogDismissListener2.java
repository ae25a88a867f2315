/*
 * Shared stateless dialog button handler that dismisses the dialog whichever button index i was
 * pressed.
 */
package activation.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public static final DialogDismissListener2 INSTANCE = new DialogDismissListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
