/*
 * Deletes the stored data for one device id through the user DAO's prepared delete statement, then
 * writes a line to the file log. The helper and id are captured at construction, and all the work
 * happens when run is called.
 */
package app.data.typeadapter;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.database.dao.SyncDaoImpl;
import app.log.FileLogger;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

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

        // Checks that no suspending transaction is active on this thread before a blocking
        // transaction begins.
        userDao.__db.assertNotSuspendingTransaction();

        // Bind the device id and run the shared delete statement inside a transaction
        SupportSQLiteStatement acquire = userDao.__preparedStmtOfDeleteData.acquire();
        acquire.bindString(1, deviceId);
        userDao.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            userDao.__db.setTransactionSuccessful();
        } catch (Throwable t) {
            userDao.__db.endTransaction();
            userDao.__preparedStmtOfDeleteData.release(acquire);
            throw t;
        }
        // Ending after setTransactionSuccessful commits the delete, and releasing lets the shared
        // statement be acquired again.
        userDao.__db.endTransaction();
        userDao.__preparedStmtOfDeleteData.release(acquire);
        String msg = Intrinsics.stringPlus("DeleteDbData ", deviceId);
        Intrinsics.checkNotNullParameter(msg, "msg");
        FileLogger.INSTANCE.log(msg);
    }
}
