/*
 * Saves up to six sync records in one run. The task holds six Ref.ObjectRef holders and, for each
 * one that is set, inserts its SyncDataEntity through the interactor's database helper. Holders
 * are read only when run() executes, so values assigned to element after construction are the ones
 * saved. Inserts go in a fixed order on whichever thread runs the task.
 */
package app.ui.customerservice;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.repo.database.dao.UserDao;
import app.database.dao.SyncDaoImpl;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;

public final class ModelSaveTask implements Runnable {
    public final Ref.ObjectRef billingProofModel;
    public final Ref.ObjectRef custSignModel;
    public final Ref.ObjectRef poiModel;
    public final Ref.ObjectRef retailSignModel;
    public final Ref.ObjectRef userModel;
    /**
     * Supplies dbHelper, from which a new userDao() is fetched for every insert.
     */
    public final KycInteractorImpl viewModel;
    public final Ref.ObjectRef visaModel;

    /**
     * Argument order differs from field order: user holder first, then the interactor, then POI,
     * customer signature, retailer signature, billing proof and visa. All six holders share one
     * type, so a swapped argument compiles silently.
     */
    public ModelSaveTask(Ref.ObjectRef objectRef, KycInteractorImpl kycInteractorImpl, Ref.ObjectRef objectRef2, Ref.ObjectRef objectRef3, Ref.ObjectRef objectRef4, Ref.ObjectRef objectRef5, Ref.ObjectRef objectRef6) {
        this.userModel = objectRef;
        this.viewModel = kycInteractorImpl;
        this.poiModel = objectRef2;
        this.custSignModel = objectRef3;
        this.retailSignModel = objectRef4;
        this.billingProofModel = objectRef5;
        this.visaModel = objectRef6;
    }

    @Override
    public final void run() {
        Ref.ObjectRef objectRef = this.userModel;
        KycInteractorImpl kycInteractorImpl = this.viewModel;
        Ref.ObjectRef objectRef2 = this.poiModel;
        Ref.ObjectRef objectRef3 = this.custSignModel;
        Ref.ObjectRef objectRef4 = this.retailSignModel;
        Ref.ObjectRef objectRef5 = this.billingProofModel;
        Ref.ObjectRef objectRef6 = this.visaModel;
        Intrinsics.checkNotNullParameter(objectRef, "$userModel");
        Intrinsics.checkNotNullParameter(kycInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(objectRef2, "$poiModel");
        Intrinsics.checkNotNullParameter(objectRef3, "$custSignModel");
        Intrinsics.checkNotNullParameter(objectRef4, "$retailSignModel");
        Intrinsics.checkNotNullParameter(objectRef5, "$billingProofModel");
        Intrinsics.checkNotNullParameter(objectRef6, "$visaModel");
        // A holder whose element is null is skipped, so a flow without, for example, a visa saves
        // only the other records. A non-null element must be a SyncDataEntity, or the cast throws
        // ClassCastException.
        if (objectRef.element != null) {
            // userDao() is typed as UserDao but cast to SyncDaoImpl for insert, so any other
            // implementation throws ClassCastException.
            UserDao syncDao = kycInteractorImpl.dbHelper.userDao();
            SyncDataEntity syncDataEntity = (SyncDataEntity) objectRef.element;
            ((SyncDaoImpl) syncDao).insert(syncDataEntity);
        }
        if (objectRef2.element != null) {
            UserDao syncDao2 = kycInteractorImpl.dbHelper.userDao();
            SyncDataEntity syncDataEntity2 = (SyncDataEntity) objectRef2.element;
            ((SyncDaoImpl) syncDao2).insert(syncDataEntity2);
        }
        if (objectRef3.element != null) {
            UserDao syncDao3 = kycInteractorImpl.dbHelper.userDao();
            SyncDataEntity syncDataEntity3 = (SyncDataEntity) objectRef3.element;
            ((SyncDaoImpl) syncDao3).insert(syncDataEntity3);
        }
        if (objectRef4.element != null) {
            UserDao syncDao4 = kycInteractorImpl.dbHelper.userDao();
            SyncDataEntity syncDataEntity4 = (SyncDataEntity) objectRef4.element;
            ((SyncDaoImpl) syncDao4).insert(syncDataEntity4);
        }
        if (objectRef5.element != null) {
            UserDao syncDao5 = kycInteractorImpl.dbHelper.userDao();
            SyncDataEntity syncDataEntity5 = (SyncDataEntity) objectRef5.element;
            ((SyncDaoImpl) syncDao5).insert(syncDataEntity5);
        }
        // An exception from any earlier insert leaves run(), so holders after it are not saved.
        if (objectRef6.element != null) {
            UserDao syncDao6 = kycInteractorImpl.dbHelper.userDao();
            SyncDataEntity syncDataEntity6 = (SyncDataEntity) objectRef6.element;
            ((SyncDaoImpl) syncDao6).insert(syncDataEntity6);
        }
    }
}
