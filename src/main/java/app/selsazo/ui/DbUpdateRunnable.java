/*
 * Runnable that marks the current SelsaZo record as synced in the local database, keyed by the
 * deviceId of the details held in the fragment's view model.
 */
package app.selsazo.ui;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;

import app.database.dao.SyncDaoImpl;

public final class DbUpdateRunnable implements Runnable {
    public final SelsaZoDetailsFragment fragment;

    public DbUpdateRunnable(SelsaZoDetailsFragment selsaZoDetailsFragment) {
        this.fragment = selsaZoDetailsFragment;
    }

    @Override
    public final void run() {
        SelsaZoDetailsFragment fragment = this.fragment;
        SelsaZoStateViewModel viewModel = fragment.viewModel;
        String recordId = viewModel.getSelsaZoDetails().deviceId;
        // A null deviceId leaves nothing to key on, so the update is skipped.
        if (recordId != null) {
            // userDao must return a SyncDaoImpl, or the cast below throws ClassCastException.
            DbHelper dbHelper = fragment.dbHelper;
            ((SyncDaoImpl) dbHelper.userDao()).updateServerSyncStatus(true, recordId);
        }
    }
}
