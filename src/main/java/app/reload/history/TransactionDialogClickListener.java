/*
 * Dialog button listener on the reload history screen that always dismisses the dialog. Only when
 * the fragment's historyType equals Transaction does it also reset the selection and clear
 * dateSelected, undoing the state MpinConfirmListener sets.
 */
package app.reload.history;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDialogClickListener implements DialogInterface.OnClickListener {
    public final ReloadHistoryFragment fragment;

    public TransactionDialogClickListener(ReloadHistoryFragment reloadHistoryFragment) {
        this.fragment = reloadHistoryFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        int i2 = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        dialogInterface.dismiss();
        // areEqual returns false for a null historyType, so any other or unset type only dismisses
        // the dialog.
        if (Intrinsics.areEqual(reloadHistoryFragment.historyType, "Transaction")) {
            reloadHistoryFragment.resetSelection();
            reloadHistoryFragment.dateSelected = false;
        }
    }
}
