/*
 * Runnable that sets the server sync status of the summary fragment's KYC request to true. It does
 * this by passing true and the request id from the fragment's kycDetailsUIModel to the user DAO's
 * updateServerSyncStatus. Both the DbHelper and the details model are read from the fragment, so
 * both must be set before the runnable executes.
 */
package app.customerservice.reregistration.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

import com.zalmevex.xlabs.retailer.sl.repo.database.dao.UserDao;
import app.database.dao.SyncDaoImpl;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;
import kotlin.jvm.internal.Intrinsics;

public final class OtherServiceSummaryLoader implements Runnable {
    public final OtherServiceSummaryFragment fragment;

    @Override
    public final void run() {
        OtherServiceSummaryFragment otherServiceSummaryFragment = this.fragment;
        int i = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(otherServiceSummaryFragment, "this$0");
        // A null dbHelper or kycDetailsUIModel ends in an UninitializedPropertyAccessException
        // naming that field. dbHelper is checked first, so when both are null the message names
        // dbHelper.
        DbHelper dbHelper = otherServiceSummaryFragment.dbHelper;
        if (dbHelper != null) {
            // The DAO returned by userDao() is cast to SyncDaoImpl before the update is called.
            UserDao userDao = dbHelper.userDao();
            KycDetailsUIModel kycDetailsUiModel = otherServiceSummaryFragment.kycDetailsUIModel;
            if (kycDetailsUiModel != null) {
                ((SyncDaoImpl) userDao).updateServerSyncStatus(true, kycDetailsUiModel.kycDetails.requestId);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("kycDetailsUIModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
        throw null;
    }

    public OtherServiceSummaryLoader(OtherServiceSummaryFragment otherServiceSummaryFragment) {
        this.fragment = otherServiceSummaryFragment;
    }
}
