package app.activation.cyn;

import app.database.ServiceType;
import app.database.dao.SmsFilterDao;
import app.database.dao.SmsFilterDaoImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the SMS filters stored for the CYN service type into the interactor's filters field.
 */
public final class CynServiceInitializer implements Runnable {
    public final CynInteractorImpl owner;

    public CynServiceInitializer(CynInteractorImpl cynInteractorImpl) {
        this.owner = cynInteractorImpl;
    }

    @Override
    public final void run() {
        CynInteractorImpl cynInteractorImpl = this.owner;
        Intrinsics.checkNotNullParameter(cynInteractorImpl, "this$0");

        SmsFilterDao filterDao = cynInteractorImpl.dbHelper.getSmsFilterDao();

        // The field is replaced with the fresh query result, not merged with earlier filters.
        cynInteractorImpl.filters = ((SmsFilterDaoImpl) filterDao).getFiltersByType(ServiceType.CYN);
    }
}
