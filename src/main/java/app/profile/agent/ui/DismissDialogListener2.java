/*
 * Closes a dialog on click: the AlertDialog given to the constructor is kept and dismissed each
 * time onClick runs.
 */
package app.profile.agent.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewAgentFragment;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final AlertDialog $dialog;

    /**
     * The dialog should be non-null, because onClick calls dismiss on it directly.
     */
    public DismissDialogListener2(AlertDialog alertDialog) {
        this.$dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AlertDialog dialog = this.$dialog;
        int defaultCount = ViewAgentFragment.DEFAULT_COUNT;
        dialog.dismiss();
    }
}
