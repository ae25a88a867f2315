/*
 * Button handler for dialogs on the transaction-history screen that closes the dialog it is
 * attached to.
 */
package app.history.actions;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final TransactionHistoryFragment fragment;

    public DialogDismissListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TransactionHistoryFragment this$0 = this.fragment;
        int i2 = TransactionHistoryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The dialog is dismissed through the interface passed in, so the same listener works for
        // any dialog it is attached to.
        dialogInterface.dismiss();
        Intrinsics.areEqual(this$0.historyType, "Transaction");
    }
}
