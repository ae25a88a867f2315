/*
 * Writes up to six sync records, held in userModel, poiModel, custSignModel, retailSignModel,
 * billingProofModel and visaModel, through the repository's DbHelper, and inserts them in that
 * order. Each holder is a Kotlin Ref.ObjectRef, so its element is read when run executes, not when
 * the runnable is built. The runnable does no threading of its own and runs on whatever thread or
 * scheduler invokes it.
 */
package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;
import com.zalmevex.xlabs.retailer.sl.repo.database.dao.UserDao;
import app.database.dao.SyncDaoImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SaveModelsRunnable implements Runnable {
    /**
     * These are mutable holders shared with the code that built this runnable, so the values
     * assigned to element before run are the ones saved.
     */
    public final Ref.ObjectRef userModel;
    public final FtrPacksRepository repository;
    public final Ref.ObjectRef poiModel;
    public final Ref.ObjectRef custSignModel;
    public final Ref.ObjectRef retailSignModel;
    public final Ref.ObjectRef billingProofModel;
    public final Ref.ObjectRef visaModel;

    @Override
    public final void run() {
        Ref.ObjectRef userModel = this.userModel;
        FtrPacksRepository repository = this.repository;
        Ref.ObjectRef poiModel = this.poiModel;
        Ref.ObjectRef custSignModel = this.custSignModel;
        Ref.ObjectRef retailSignModel = this.retailSignModel;
        Ref.ObjectRef billingProofModel = this.billingProofModel;
        Ref.ObjectRef visaModel = this.visaModel;
        // These checks cover the holders and the repository, not their contents: a null holder
        // throws here before any insert, while a null element is allowed.
        Intrinsics.checkNotNullParameter(userModel, "$userModel");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(poiModel, "$poiModel");
        Intrinsics.checkNotNullParameter(custSignModel, "$custSignModel");
        Intrinsics.checkNotNullParameter(retailSignModel, "$retailSignModel");
        Intrinsics.checkNotNullParameter(billingProofModel, "$billingProofModel");
        Intrinsics.checkNotNullParameter(visaModel, "$visaModel");
        // Each record is optional. A null element is skipped without error, so any subset can be
        // saved. The DAO is fetched again for each insert and cast to SyncDaoImpl, so another
        // UserDao implementation fails with ClassCastException. If an insert throws, the records
        // after it are not written.
        if (userModel.element != null) {
            // Each element must be a SyncDataEntity; any other type throws ClassCastException at
            // the cast, before its insert.
            UserDao userDao = repository.dbHelper.userDao();
            ((SyncDaoImpl) userDao).insert((SyncDataEntity) userModel.element);
        }
        if (poiModel.element != null) {
            UserDao userDao2 = repository.dbHelper.userDao();
            ((SyncDaoImpl) userDao2).insert((SyncDataEntity) poiModel.element);
        }
        if (custSignModel.element != null) {
            UserDao userDao3 = repository.dbHelper.userDao();
            ((SyncDaoImpl) userDao3).insert((SyncDataEntity) custSignModel.element);
        }
        if (retailSignModel.element != null) {
            UserDao userDao4 = repository.dbHelper.userDao();
            ((SyncDaoImpl) userDao4).insert((SyncDataEntity) retailSignModel.element);
        }
        if (billingProofModel.element != null) {
            UserDao userDao5 = repository.dbHelper.userDao();
            ((SyncDaoImpl) userDao5).insert((SyncDataEntity) billingProofModel.element);
        }
        if (visaModel.element != null) {
            UserDao userDao6 = repository.dbHelper.userDao();
            ((SyncDaoImpl) userDao6).insert((SyncDataEntity) visaModel.element);
        }
    }

    /**
     * Parameter order puts repository second, between userModel and poiModel, so callers that pass
     * holders by position must keep it in that place.
     */
    public SaveModelsRunnable(Ref.ObjectRef userModel, FtrPacksRepository repository, Ref.ObjectRef poiModel, Ref.ObjectRef custSignModel, Ref.ObjectRef retailSignModel, Ref.ObjectRef billingProofModel, Ref.ObjectRef visaModel) {
        this.userModel = userModel;
        this.repository = repository;
        this.poiModel = poiModel;
        this.custSignModel = custSignModel;
        this.retailSignModel = retailSignModel;
        this.billingProofModel = billingProofModel;
        this.visaModel = visaModel;
    }
}
