/*
 * Runnable that marks a record as synced with the server. It reads the summary fragment's database
 * helper and CAF details, takes the connection's device id and passes it, with true, to the user
 * DAO's sync-status update.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.database.dao.UserDao;
import app.database.dao.SyncDaoImpl;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CafSummaryRefreshTask implements Runnable {
    public final CafSummaryFragment fragment;

    public CafSummaryRefreshTask(CafSummaryFragment cafSummaryFragment) {
        super();
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void run() {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        DbHelper dbHelper = cafSummaryFragment.dbHelper;
        // Both fragment properties must be set before run; an unset one throws
        // UninitializedPropertyAccessException, so the throw null line is never reached.
        if (dbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        UserDao userDao = dbHelper.userDao();
        CafDetailsUIModel cafDetailsUIModel = cafSummaryFragment.cafDetailsUIModel;
        if (cafDetailsUIModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
        }
        // The device id is the key handed to the update as the transaction id, and the DAO is cast
        // to SyncDaoImpl, so any other UserDao implementation throws ClassCastException here.
        String transactionId = cafDetailsUIModel.connectionDetails.deviceId;
        ((SyncDaoImpl) userDao).updateServerSyncStatus(true, transactionId);
    }
}
