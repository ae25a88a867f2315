/*
 * Dialog button listener that asks the fragment to delete one FTR history entry and then dismisses
 * the dialog. The fragment and the entry are fixed at construction. onClick ignores which button
 * was pressed, so it deletes whenever the dialog calls it.
 */
package app.reload.history;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteTransactionListener implements DialogInterface.OnClickListener {
    public final FTRHistoryEntity ftrHistoryEntity;
    public final ReloadHistoryFragment fragment;

    public DeleteTransactionListener(ReloadHistoryFragment reloadHistoryFragment, FTRHistoryEntity fTRHistoryEntity) {
        this.fragment = reloadHistoryFragment;
        this.ftrHistoryEntity = fTRHistoryEntity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        FTRHistoryEntity fTRHistoryEntity = this.ftrHistoryEntity;
        int i2 = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(fTRHistoryEntity, "$ftrHistoryEntity");
        // Deletion runs before dismiss, so the dialog stays open if deleteTransaction throws.
        reloadHistoryFragment.deleteTransaction(fTRHistoryEntity);
        dialogInterface.dismiss();
    }
}
