/*
 * Marks the current resubmission's record as synced in the local database. The record is keyed by
 * the transaction ID taken from the fragment's view model.
 */
package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSuccessFragment;

import app.database.dao.SyncDaoImpl;

public final class ResubmitSuccessDbUpdater implements Runnable {
    public final ResubmitSuccessFragment fragment;

    public ResubmitSuccessDbUpdater(final ResubmitSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ResubmitViewModel viewModel = fragment.viewModel;
        String otpToken = viewModel.getResubmitDetailsUIModel().getTxnId();
        // With no transaction ID nothing is updated, since there is no key to find the record by.
        if (otpToken != null) {
            DbHelper dbHelper = fragment.dbHelper;
            ((SyncDaoImpl) dbHelper.userDao()).updateServerSyncStatus(true, otpToken);
        }
    }
}
