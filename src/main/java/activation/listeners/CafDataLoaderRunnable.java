/*
 * Runnable that refreshes the interactor's two cached filter lists from the SMS filter DAO, one
 * for the DEDUPE service type and one for IPAC. It writes straight into the owner's fields, so
 * readers see the new lists once run has finished on whatever thread executes it.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.database.ServiceType;
import app.database.dao.SmsFilterDaoImpl;

public final class CafDataLoaderRunnable implements Runnable {

    public final CafInteractorImpl owner;

    public CafDataLoaderRunnable(CafInteractorImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CafInteractorImpl this$0 = owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dedupeFilters = ((SmsFilterDaoImpl) this$0.dbHelper.smsDao()).getFilters(ServiceType.DEDUPE);
        this$0.filters = ((SmsFilterDaoImpl) this$0.dbHelper.smsDao()).getFilters(ServiceType.IPAC);
    }
}
