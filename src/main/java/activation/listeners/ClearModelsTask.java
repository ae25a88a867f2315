/*
 * Each field is a Kotlin Ref.ObjectRef box, so run reads element when it executes, not when the
 * task is built. A value placed in a box after construction but before run is the one stored. run
 * inserts the rows one after another through the interactor's dbHelper, on whatever thread runs
 * the task.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;

import kotlin.jvm.internal.Ref;

/**
 * Stores the CAF's image rows (user image, POI, customer signature, retailer signature, billing
 * proof, visa) in the sync table, where EndlessService picks them up. A null element is skipped.
 */
public final class ClearModelsTask implements Runnable {
    public final Ref.ObjectRef<SyncDataEntity> userImageModel;
    public final CafInteractorImpl interactor;
    public final Ref.ObjectRef<SyncDataEntity> poiModel;
    public final Ref.ObjectRef<SyncDataEntity> userSignModel;
    public final Ref.ObjectRef<SyncDataEntity> retailerSignModel;
    public final Ref.ObjectRef<SyncDataEntity> billingProofModel;
    public final Ref.ObjectRef<SyncDataEntity> visaModel;

    public ClearModelsTask(Ref.ObjectRef<SyncDataEntity> userImageModel, CafInteractorImpl interactor,
                           Ref.ObjectRef<SyncDataEntity> poiModel, Ref.ObjectRef<SyncDataEntity> userSignModel,
                           Ref.ObjectRef<SyncDataEntity> retailerSignModel, Ref.ObjectRef<SyncDataEntity> billingProofModel,
                           Ref.ObjectRef<SyncDataEntity> visaModel) {
        this.userImageModel = userImageModel;
        this.interactor = interactor;
        this.poiModel = poiModel;
        this.userSignModel = userSignModel;
        this.retailerSignModel = retailerSignModel;
        this.billingProofModel = billingProofModel;
        this.visaModel = visaModel;
    }

    @Override
    public final void run() {
        insert(userImageModel);
        insert(poiModel);
        insert(userSignModel);
        insert(retailerSignModel);
        insert(billingProofModel);
        insert(visaModel);
    }

    private void insert(Ref.ObjectRef<SyncDataEntity> model) {
        if (model.element != null) {
            // Reads interactor.dbHelper on every call, so it must be set when run executes. An
            // exception from one insert skips every row after it.
            interactor.dbHelper.userDao().insert(model.element);
        }
    }
}
