/*
 * Closes the dialog it is attached to on any button press, without looking at which button it was.
 */
package app.ownership.listeners;

import android.content.DialogInterface;

public final class ValidateDismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so the same instance can be shared by every dialog that uses it.
     */
    public static final ValidateDismissClickListener INSTANCE = new ValidateDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
