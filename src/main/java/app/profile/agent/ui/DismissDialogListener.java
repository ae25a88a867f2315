/*
 * Closes the given AlertDialog on click; the dialog must be non-null, since dismiss is called on
 * it directly.
 */
package app.profile.agent.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
