package app.selsazo.ui;

import app.database.dao.SyncDao;
import app.database.dao.SyncDaoImpl;
import app.database.entity.SyncEntity;
import kotlin.jvm.internal.Ref;

/**
 * Stores every captured model that has been set.
 */
public final class ModelSaveRunnable implements Runnable {
    /**
     * Each ref holds a SyncEntity or null. The element is read when run() executes, not at
     * construction, so a model set after the runnable is built is still stored.
     */
    public final Ref.ObjectRef<?> userModel;
    public final SelsaZoInteractorImpl controller;
    public final Ref.ObjectRef<?> poiModel;
    public final Ref.ObjectRef<?> pefModel;
    public final Ref.ObjectRef<?> custSignModel;
    public final Ref.ObjectRef<?> retailSignModel;
    public final Ref.ObjectRef<?> billingProofModel;
    public final Ref.ObjectRef<?> visaModel;

    public ModelSaveRunnable(Ref.ObjectRef<?> userModel,
                             SelsaZoInteractorImpl controller,
                             Ref.ObjectRef<?> poiModel,
                             Ref.ObjectRef<?> pefModel,
                             Ref.ObjectRef<?> custSignModel,
                             Ref.ObjectRef<?> retailSignModel,
                             Ref.ObjectRef<?> billingProofModel,
                             Ref.ObjectRef<?> visaModel){
        super();
        this.userModel = userModel;
        this.controller = controller;
        this.poiModel = poiModel;
        this.pefModel = pefModel;
        this.custSignModel = custSignModel;
        this.retailSignModel = retailSignModel;
        this.billingProofModel = billingProofModel;
        this.visaModel = visaModel;
    }

    @Override
    public final void run()
    {
        // Models are inserted one call at a time in this fixed order: user, poi, pef, customer
        // signature, retailer signature, billing proof, visa. Null refs are skipped, so any subset
        // can be saved. If an insert throws, the models after it are not stored.
        if (userModel.element != null) {
            SyncDao syncDao = controller.database.syncDao();
            // An element that is not a SyncEntity fails this cast. A DAO that is not a SyncDaoImpl
            // fails the cast on the next line.
            SyncEntity entity = (SyncEntity) userModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (poiModel.element != null) {
            SyncDao syncDao = controller.database.syncDao();
            SyncEntity entity = (SyncEntity) poiModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (pefModel.element != null) {
            SyncDao syncDao = controller.database.syncDao();
            SyncEntity entity = (SyncEntity) pefModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (custSignModel.element != null) {
            SyncDao syncDao = controller.database.syncDao();
            SyncEntity entity = (SyncEntity) custSignModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (retailSignModel.element != null) {
            SyncDao syncDao = controller.database.syncDao();
            SyncEntity entity = (SyncEntity) retailSignModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (billingProofModel.element != null) {
            SyncDao syncDao = controller.database.syncDao();
            SyncEntity entity = (SyncEntity) billingProofModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (visaModel.element != null) {
            SyncDao syncDao = controller.database.syncDao();
            SyncEntity entity = (SyncEntity) visaModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
    }

}
