package app.data.typeadapter;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.database.dao.SyncDaoImpl;
import app.log.FileLogger;

import kotlin.jvm.internal.Intrinsics;

import g.s.l_2;
import g.u.a.f.e_2;

/**
 * Runs deleteByTransactionIdStatement with deviceId bound, then logs the id.
 */
public final class DeleteDbDataTask implements Runnable {

    public final DbHelper dbHelper;
    public final String deviceId;

    public DeleteDbDataTask(DbHelper dbHelper, String deviceId) {
        this.dbHelper = dbHelper;
        this.deviceId = deviceId;
    }

    @Override
    public final void run() {
        DbHelper dbHelper = this.dbHelper;
        String deviceId = this.deviceId;
        Intrinsics.checkNotNullParameter(dbHelper, "$dbHelper");
        Intrinsics.checkNotNullParameter(deviceId, "$deviceId");
        SyncDaoImpl userDao = (SyncDaoImpl) dbHelper.userDao();

        userDao.__db.b();

        // Bind the device id and run the shared delete statement inside a transaction
        e_2 acquire = userDao.deleteByTransactionIdStatement.a();
        // Statement parameter indexes start at 1, so deviceId fills the first placeholder.
        acquire.f.bindString(1, deviceId);
        userDao.__db.c();
        try {
            acquire.a();
            userDao.__db.i();
        } catch (Throwable t) {
            userDao.__db.f();
            userDao.deleteByTransactionIdStatement.d(acquire);
            throw t;
        }
        userDao.__db.f();
        l_2 deleteStatement = userDao.deleteByTransactionIdStatement;

        if (acquire == deleteStatement.c) {
            deleteStatement.a.set(false);
        }
        String msg = Intrinsics.stringPlus("DeleteDbData ", deviceId);
        Intrinsics.checkNotNullParameter(msg, "msg");
        FileLogger.INSTANCE.log(msg);
    }
}
