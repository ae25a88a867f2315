/*
 * Stores and reads sync records: id, image type, transaction id, resubmit text, images text, a
 * boolean server status kept as 0 or 1, and a process type. Write paths use Room adapters and
 * shared statements built once in the constructor; each call acquires one, binds it, executes it
 * and releases it. Reads use pooled RoomSQLiteQuery objects and a common cursor converter.
 * getAllRecords returns LiveData that reruns when sync changes, while the count methods query once
 * on the calling thread.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes the sync table. Write methods run their statement inside a transaction on
 * __db, ended in a finally.
 */
public final class SyncDaoImpl implements SyncDao {
    public final RoomDatabase __db;
    /**
     * Writes one entity with INSERT OR REPLACE, so a row that clashes on a unique key is replaced
     * instead of failing the insert.
     */
    public final EntityInsertionAdapter<SyncDataEntity> __insertionAdapterOfSyncDataEntity;
    /**
     * Its bind fills only the id, so deletion matches on id alone and the entity's other fields
     * play no part.
     */
    public final EntityDeletionOrUpdateAdapter<SyncDataEntity> __deletionAdapterOfSyncDataEntity;
    /**
     * A shared statement is compiled once and handed out by acquire; each caller must release it
     * so that later calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteData;
    public final SharedSQLiteStatement __preparedStmtOfDeleteDataByServiceStatus;
    public final SharedSQLiteStatement __preparedStmtOfUpdateServerSyncStatus;
    /**
     * This statement has no WHERE clause, so its single bind sets serverStatus on every row of
     * sync; updateAllRecords uses it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateServerSyncStatus_1;

    public SyncDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions 1 to 7 must follow the column list in the INSERT text returned by
        // createQuery().
        // Reordering either one shifts values into the wrong columns. Null strings are bound as
        // SQL NULL.
        __insertionAdapterOfSyncDataEntity = new EntityInsertionAdapter<SyncDataEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, SyncDataEntity entity) {
                String id = entity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String imageType = entity.imageType;
                if (imageType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, imageType);
                }
                String transactionId = entity.transactionId;
                if (transactionId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, transactionId);
                }
                String isResubmit = entity.isResubmit;
                if (isResubmit == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, isResubmit);
                }
                String images = entity.images;
                if (images == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, images);
                }
                // serverStatus goes in as 1 for true and 0 for false, and the converter reads any
                // nonzero value back as true.
                long serverStatus = (long) (entity.serverStatus ? 1 : 0);
                statement.bindLong(6, serverStatus);
                String processType = entity.processType;
                if (processType == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, processType);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `sync`(`id`,`image_Type`,`transaction_id`,`is_resubmit`,`images`,`serverStatus`,`processType`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        __deletionAdapterOfSyncDataEntity = new EntityDeletionOrUpdateAdapter<SyncDataEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `sync` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SyncDataEntity entity) {
                String id = entity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
            }
        };
        new AtomicBoolean(false);
        __preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM sync WHERE transaction_id= ?";
            }
        };
        __preparedStmtOfDeleteDataByServiceStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM sync WHERE transaction_id= ? and serverStatus = ?";
            }
        };
        __preparedStmtOfUpdateServerSyncStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE sync SET serverStatus = ? WHERE transaction_id = ?";
            }
        };
        __preparedStmtOfUpdateServerSyncStatus_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE sync SET serverStatus = ? ";
            }
        };
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has the entity's id.
     * setTransactionSuccessful is reached only after a successful delete, while endTransaction
     * runs on every path.
     */
    @Override
    public int delete(SyncDataEntity entity) {
        // The check keeps this blocking call out of a suspending transaction. beginTransaction
        // then wraps the delete so that it commits as one unit.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        int deleted;
        try {
            SharedSQLiteStatement adapter = __deletionAdapterOfSyncDataEntity;
            SupportSQLiteStatement statement = adapter.acquire();
            int rows;
            try {
                String id = entity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // executeUpdateDelete returns the affected row count. With a null id the test id =
                // NULL never matches, so the result is 0.
                rows = statement.executeUpdateDelete();
            } finally {
                // hand the shared statement back to the adapter
                adapter.release(statement);
            }
            deleted = rows + 0;
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return deleted;
    }

    @Override
    public LiveData<List<SyncDataEntity>> getAllRecords() {
        // The query has no bind arguments; it is kept for the LiveData's lifetime and released
        // only in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sync", 0);
        // The list is rebuilt on each invalidation of sync, so an insert, delete or update through
        // this class pushes a fresh full list. An empty table gives an empty list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"sync"}, false, new Callable<List<SyncDataEntity>>() {
            @Override
            public List<SyncDataEntity> call() {
                Cursor cursor = DBUtil.query(SyncDaoImpl.this.__db, query, false);
                ArrayList<SyncDataEntity> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(SyncDaoImpl.this.__entityCursorConverter_SyncDataEntity(cursor));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Same order as delete: setTransactionSuccessful only on success, endTransaction always. The
     * row id from executeInsert is discarded.
     */
    @Override
    public void insert(SyncDataEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its INSERT statement, fills it through bind above, executes it
            // and releases it itself.
            __insertionAdapterOfSyncDataEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates serverStatus for every row with this transactionId. Binding happens before
     * beginTransaction. The shared statement is handed back in the finally, even when the update
     * throws.
     */
    @Override
    public void updateServerSyncStatus(boolean serverStatus, String transactionId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfUpdateServerSyncStatus.acquire();
        // The same 1/0 encoding as the insert adapter lets the serverStatus = ? count query see
        // the new value.
        statement.bindLong(1, (long) (serverStatus ? 1 : 0));
        // A null transactionId binds NULL, which equals nothing, so the update changes no row.
        if (transactionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, transactionId);
        }
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateServerSyncStatus.release(statement);
        }
    }

    /**
     * Sets serverStatus on every row of sync, in the same way as updateServerSyncStatus.
     */
    @Override
    public void updateAllRecords(boolean serverStatus) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfUpdateServerSyncStatus_1.acquire();
        statement.bindLong(1, (long) (serverStatus ? 1 : 0));
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateServerSyncStatus_1.release(statement);
        }
    }

    /**
     * Maps the current cursor row by column name; absent columns leave nulls and a false
     * serverStatus. For example, a row with serverStatus 1 and no processType column yields
     * serverStatus true and processType null.
     */
    public final SyncDataEntity __entityCursorConverter_SyncDataEntity(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int imageTypeIndex = cursor.getColumnIndex("image_Type");
        int transactionIdIndex = cursor.getColumnIndex("transaction_id");
        int isResubmitIndex = cursor.getColumnIndex("is_resubmit");
        int imagesIndex = cursor.getColumnIndex("images");
        int serverStatusIndex = cursor.getColumnIndex("serverStatus");
        int processTypeIndex = cursor.getColumnIndex("processType");
        String id = idIndex == -1 ? null : cursor.getString(idIndex);
        String imageType = imageTypeIndex == -1 ? null : cursor.getString(imageTypeIndex);
        String transactionId = transactionIdIndex == -1 ? null : cursor.getString(transactionIdIndex);
        String isResubmit = isResubmitIndex == -1 ? null : cursor.getString(isResubmitIndex);
        String images = imagesIndex == -1 ? null : cursor.getString(imagesIndex);
        boolean serverStatus = serverStatusIndex == -1 ? false : cursor.getInt(serverStatusIndex) != 0;
        String processType = processTypeIndex != -1 ? cursor.getString(processTypeIndex) : null;
        return new SyncDataEntity(id, imageType, transactionId, isResubmit, images, serverStatus, processType);
    }

    @Override
    public int checkIfImageExistsInDatabase(String id) {
        // count(*) yields one row even when nothing matches, so the result is 0 for an absent id
        // and the number of rows with that id otherwise.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) from sync WHERE id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase db = this.__db;
        int none = 0;
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // Column 0 holds the count; a positive value means the id is stored.
            return cursor.moveToFirst() ? cursor.getInt(0) : none;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns how many rows have this serverStatus, read the same way as
     * checkIfImageExistsInDatabase.
     */
    @Override
    public int getAllRecordsWithStatus(boolean serverStatus) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM sync WHERE serverStatus = ?", 1);
        // The flag is bound as 1 or 0 to match how insert and the update methods store it; for
        // example, false counts the rows still marked 0.
        query.bindLong(1, (long) (serverStatus ? 1 : 0));
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
