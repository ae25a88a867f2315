/*
 * Writes up to seven captured sync records into the local database through the user DAO of the
 * interactor's database helper. The seven refs are checked in a fixed order: user, POI, PEF,
 * customer signature, retailer signature, billing proof, then visa. A null element is skipped, so
 * any mix of captured models can be stored. The runnable keeps no state apart from the refs and
 * the interactor. Each run inserts whatever the refs hold at that moment, so running it again
 * repeats every insert for the models still set.
 */
package app.selsazo.ui;

import com.zalmevex.xlabs.retailer.sl.repo.database.dao.UserDao;
import app.database.dao.SyncDaoImpl;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;
import kotlin.jvm.internal.Ref;

/**
 * Stores every captured model that has been set.
 */
public final class ModelSaveRunnable implements Runnable {
    /**
     * Each ref holds a SyncDataEntity or null. The element is read when run() executes, not at
     * construction, so a model set after the runnable is built is still stored.
     */
    public final Ref.ObjectRef<?> userModel;
    /**
     * Supplies the database helper whose user DAO performs every insert.
     */
    public final SelsaZoInteractorImpl controller;
    public final Ref.ObjectRef<?> poiModel;
    public final Ref.ObjectRef<?> pefModel;
    public final Ref.ObjectRef<?> custSignModel;
    public final Ref.ObjectRef<?> retailSignModel;
    public final Ref.ObjectRef<?> billingProofModel;
    public final Ref.ObjectRef<?> visaModel;

    /**
     * All eight references are stored as given and none is checked for null, so a null ref fails
     * only when run() dereferences it.
     */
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
        if (userModel.element != null) {
            // The DAO is fetched anew for each model rather than once. The seven blocks are
            // otherwise identical, and a cast or insert that throws stops every later model from
            // being stored.
            UserDao syncDao = controller.dbHelper.userDao();
            // An element that is not a SyncDataEntity fails this cast. A DAO that is not a SyncDaoImpl
            // fails the cast on the next line.
            SyncDataEntity entity = (SyncDataEntity) userModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (poiModel.element != null) {
            UserDao syncDao = controller.dbHelper.userDao();
            SyncDataEntity entity = (SyncDataEntity) poiModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (pefModel.element != null) {
            UserDao syncDao = controller.dbHelper.userDao();
            SyncDataEntity entity = (SyncDataEntity) pefModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (custSignModel.element != null) {
            UserDao syncDao = controller.dbHelper.userDao();
            SyncDataEntity entity = (SyncDataEntity) custSignModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (retailSignModel.element != null) {
            UserDao syncDao = controller.dbHelper.userDao();
            SyncDataEntity entity = (SyncDataEntity) retailSignModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        if (billingProofModel.element != null) {
            UserDao syncDao = controller.dbHelper.userDao();
            SyncDataEntity entity = (SyncDataEntity) billingProofModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
        // Visa is stored last, so its insert happens only if the six earlier blocks all finished
        // without throwing.
        if (visaModel.element != null) {
            UserDao syncDao = controller.dbHelper.userDao();
            SyncDataEntity entity = (SyncDataEntity) visaModel.element;
            ((SyncDaoImpl) syncDao).insert(entity);
        }
    }

}
