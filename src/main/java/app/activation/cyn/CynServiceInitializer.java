/*
 * Loads the SMS filters for ServiceType.CYN and stores them in the owner's filters field,
 * replacing any earlier list. As a Runnable it runs on whatever thread the caller picks.
 */
package app.activation.cyn;

import com.zalmevex.xlabs.retailer.sl.repo.database.ServiceType;
import com.zalmevex.xlabs.retailer.sl.repo.database.dao.SmsDao;
import app.database.dao.SmsFilterDaoImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CynServiceInitializer implements Runnable {
    public final CynInteractorImpl owner;

    public CynServiceInitializer(CynInteractorImpl cynInteractorImpl) {
        this.owner = cynInteractorImpl;
    }

    @Override
    public final void run() {
        CynInteractorImpl cynInteractorImpl = this.owner;
        Intrinsics.checkNotNullParameter(cynInteractorImpl, "this$0");

        SmsDao filterDao = cynInteractorImpl.dbHelper.smsDao();

        // The DAO is cast to SmsFilterDaoImpl, so getFilters needs that implementation behind
        // smsDao().
        cynInteractorImpl.filters = ((SmsFilterDaoImpl) filterDao).getFilters(ServiceType.CYN);
    }
}
