/*
 * Looks up one FTRHistory row by txnId as LiveData and maps its cursor columns to an
 * FTRHistoryEntity. getFtrHistoryByTxnId binds the id into a pooled Room query and hands a
 * Callable to the database's invalidation tracker. The tracker reruns that Callable when the
 * FTRHistory table changes, and each run reads the first row through the static converter.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zalmevex.xlabs.retailer.sl.repo.database.dao.FTRDao;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FtrHistoryDaoImpl implements FTRDao {
    public final RoomDatabase __db;

    public FtrHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Each column is looked up by name, so the column order in the result does not matter. A
     * column missing from the cursor gives null, or false for ftrEnable, instead of throwing.
     * ftrEnable is stored as an integer: 1 or any other nonzero value reads as true, and 0 reads
     * as false.
     */
    public static FTRHistoryEntity __entityCursorConverter_FTRHistoryEntity(FtrHistoryDaoImpl dao, Cursor cursor) {
        Objects.requireNonNull(dao);
        int txnIdIndex = cursor.getColumnIndex("txnId");
        int simIndex = cursor.getColumnIndex("sim");
        int mobileNumberIndex = cursor.getColumnIndex("mobileNumber");
        int nicIndex = cursor.getColumnIndex("nic");
        int statusIndex = cursor.getColumnIndex("status");
        int ipacStatusIndex = cursor.getColumnIndex("ipacStatus");
        int hlrStatusIndex = cursor.getColumnIndex("hlrStatus");
        int ftrStatusIndex = cursor.getColumnIndex("ftrStatus");
        int ftaDateIndex = cursor.getColumnIndex("ftaDate");
        int ftrEnableIndex = cursor.getColumnIndex("ftrEnable");
        int ftrAmountIndex = cursor.getColumnIndex("ftrAmount");
        int poiTypeIndex = cursor.getColumnIndex("poiType");
        String txnId = txnIdIndex == -1 ? null : cursor.getString(txnIdIndex);
        String sim = simIndex == -1 ? null : cursor.getString(simIndex);
        String mobileNumber = mobileNumberIndex == -1 ? null : cursor.getString(mobileNumberIndex);
        String nic = nicIndex == -1 ? null : cursor.getString(nicIndex);
        String status = statusIndex == -1 ? null : cursor.getString(statusIndex);
        String ipacStatus = ipacStatusIndex == -1 ? null : cursor.getString(ipacStatusIndex);
        String hlrStatus = hlrStatusIndex == -1 ? null : cursor.getString(hlrStatusIndex);
        String ftrStatus = ftrStatusIndex == -1 ? null : cursor.getString(ftrStatusIndex);
        String ftaDate = ftaDateIndex == -1 ? null : cursor.getString(ftaDateIndex);
        boolean ftrEnable = ftrEnableIndex == -1 ? false : cursor.getInt(ftrEnableIndex) != 0;
        String ftrAmount = ftrAmountIndex == -1 ? null : cursor.getString(ftrAmountIndex);
        String poiType = poiTypeIndex != -1 ? cursor.getString(poiTypeIndex) : null;
        return new FTRHistoryEntity(txnId, sim, mobileNumber, nic, status, ipacStatus, hlrStatus, ftrStatus, ftaDate, ftrEnable, ftrAmount, poiType);
    }

    @Override
    public LiveData<FTRHistoryEntity> getFtrHistoryByTxnId(String txnId) {
        // The statement comes from Room's pool and stays bound for the life of the LiveData, so
        // every rerun of call queries the same txnId.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from FTRHistory  WHERE txnId=?", 1);
        statement.bindString(1, txnId);
        // The false flag means the callable does not run inside a transaction. Observers get a
        // recomputed value whenever the FTRHistory table is invalidated, so later writes for this
        // txnId reach them.
        return __db.getInvalidationTracker().createLiveData(new String[]{"FTRHistory"}, false, new Callable<FTRHistoryEntity>() {
            @Override
            public FTRHistoryEntity call() {
                Cursor cursor = DBUtil.query(FtrHistoryDaoImpl.this.__db, statement, false);
                try {
                    // Only the first matching row is used; with no match the LiveData emits null,
                    // so observers must handle a missing record.
                    return cursor.moveToFirst() ? FtrHistoryDaoImpl.__entityCursorConverter_FTRHistoryEntity(FtrHistoryDaoImpl.this, cursor) : null;
                } finally {
                    // The cursor is closed after each run, but the statement is not released here,
                    // because later reruns still need its binding.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // the query statement is released once the LiveData source is collected
                statement.release();
            }
        });
    }
}
