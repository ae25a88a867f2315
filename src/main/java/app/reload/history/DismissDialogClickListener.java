package app.reload.history;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

/**
 * A shared button handler that only dismisses the dialog it fires on. It holds no fields, so the
 * one INSTANCE can serve every dialog.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = ReloadHistoryFragment.REQUEST_CODE;
        dialogInterface.dismiss();
    }
}
