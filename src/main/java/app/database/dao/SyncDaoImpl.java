package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.example.app.retailer.sl.repo.database.entity.SyncDataEntity;

import g.s.h_2;
import g.s.j_2;
import g.s.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes the sync table. Write methods wrap their statement in __db calls inside
 * try/finally.
 */
public final class SyncDaoImpl implements SyncDao {
    public final h_2 __db;
    public final g.s.c __insertionAdapterOfSyncDataEntity;
    public final g.s.b_2 __deletionAdapterOfSyncDataEntity;
    public final l_2 __preparedStmtOfDeleteData;
    public final l_2 __preparedStmtOfDeleteDataByServiceStatus;
    public final l_2 __preparedStmtOfUpdateServerSyncStatus;
    public final l_2 __preparedStmtOfUpdateServerSyncStatus_1;

    public SyncDaoImpl(h_2 __db) {
        this.__db = __db;
        // Bind positions 1 to 7 must follow the column list in the INSERT text returned by c().
        // Reordering either one shifts values into the wrong columns. Null strings are bound as
        // SQL NULL.
        __insertionAdapterOfSyncDataEntity = new g.s.c(__db) {
            @Override
            public void e(g.u.a.f.e_2 statement, Object item) {
                SyncDataEntity entity = (SyncDataEntity) item;
                String id = entity.id;
                if (id == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindString(1, id);
                }
                String imageType = entity.imageType;
                if (imageType == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, imageType);
                }
                String transactionId = entity.transactionId;
                if (transactionId == null) {
                    statement.f.bindNull(3);
                } else {
                    statement.f.bindString(3, transactionId);
                }
                String isResubmit = entity.isResubmit;
                if (isResubmit == null) {
                    statement.f.bindNull(4);
                } else {
                    statement.f.bindString(4, isResubmit);
                }
                String images = entity.images;
                if (images == null) {
                    statement.f.bindNull(5);
                } else {
                    statement.f.bindString(5, images);
                }
                // Stored as 1 for true and 0 for false. The cursor converter reads any nonzero
                // value back as true.
                long serverStatus = (long) (entity.serverStatus ? 1 : 0);
                statement.f.bindLong(6, serverStatus);
                String processType = entity.processType;
                if (processType == null) {
                    statement.f.bindNull(7);
                } else {
                    statement.f.bindString(7, processType);
                }
            }

            @Override
            public String c() {
                // OR REPLACE means a row that conflicts with an existing one replaces it instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `sync`(`id`,`image_Type`,`transaction_id`,`is_resubmit`,`images`,`serverStatus`,`processType`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Deletion binds only the entity's id, so the other fields do not affect which row is
        // removed.
        __deletionAdapterOfSyncDataEntity = new g.s.b_2<SyncDataEntity>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `sync` WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
        __preparedStmtOfDeleteData = new l_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM sync WHERE transaction_id= ?";
            }
        };
        __preparedStmtOfDeleteDataByServiceStatus = new l_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM sync WHERE transaction_id= ? and serverStatus = ?";
            }
        };
        __preparedStmtOfUpdateServerSyncStatus = new l_2(__db) {
            @Override
            public String c() {
                return "UPDATE sync SET serverStatus = ? WHERE transaction_id = ?";
            }
        };
        // No WHERE clause, so this sets serverStatus on every row of sync.
        __preparedStmtOfUpdateServerSyncStatus_1 = new l_2(__db) {
            @Override
            public String c() {
                return "UPDATE sync SET serverStatus = ? ";
            }
        };
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has the entity's id. __db.i() is
     * reached only after a successful delete, while __db.f() runs on every path.
     */
    public int delete(SyncDataEntity entity) {
        this.__db.b();
        this.__db.c();
        int deleted;
        try {
            l_2 adapter = __deletionAdapterOfSyncDataEntity;
            g.u.a.f.e_2 statement = adapter.a();
            int rows;
            try {
                String id = entity.id;
                if (id == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindString(1, id);
                }
                rows = statement.a();
            } catch (Throwable t) {
                adapter.d(statement);
                throw t;
            }
            // hand the shared statement back to the adapter
            if (statement == adapter.c) {
                adapter.a.set(false);
            }
            deleted = rows + 0;
            this.__db.i();
        } finally {
            this.__db.f();
        }
        return deleted;
    }

    /**
     * The list holds every row and is empty, not null, when the table has no rows.
     */
    public LiveData<List<SyncDataEntity>> getAllRecords() {
        j_2 query = j_2.c("SELECT * FROM sync", 0);
        return __db.e.b(new String[]{"sync"}, false, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = g.s.o.a.a(SyncDaoImpl.this.__db, query, false);
                ArrayList list;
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
            public void finalize() {
                query.i();
            }
        });
    }

    /**
     * Same order as delete: i only on success, f always. The row id from executeInsert is
     * discarded.
     */
    public void insert(SyncDataEntity entity) {
        __db.b();
        __db.c();
        try {
            g.s.c adapter = __insertionAdapterOfSyncDataEntity;
            g.u.a.f.e_2 statement = adapter.a();
            try {
                adapter.e(statement, entity);
                statement.g.executeInsert();
            } catch (Throwable t) {
                adapter.d(statement);
                throw t;
            }
            if (statement == adapter.c) {
                adapter.a.set(false);
            }
            __db.i();
        } finally {
            __db.f();
        }
    }

    /**
     * Updates serverStatus for every row with this transactionId. Binding happens before __db.c().
     * Unlike delete and insert, the shared statement is handed back in the finally, even when the
     * update throws.
     */
    public void updateServerSyncStatus(boolean serverStatus, String transactionId) {
        __db.b();
        g.u.a.f.e_2 statement = __preparedStmtOfUpdateServerSyncStatus.a();
        // true is stored as 1 and false as 0, matching how the converter reads it back.
        statement.f.bindLong(1, (long) (serverStatus ? 1 : 0));
        if (transactionId == null) {
            statement.f.bindNull(2);
        } else {
            statement.f.bindString(2, transactionId);
        }
        __db.c();
        try {
            statement.a();
            __db.i();
        } finally {
            __db.f();
            l_2 prepared = __preparedStmtOfUpdateServerSyncStatus;
            if (statement == prepared.c) {
                prepared.a.set(false);
            }
        }
    }

    /**
     * Same by-name mapping as the FTR converter: a missing column gives null, or false for
     * serverStatus.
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

    /**
     * Returns how many rows have this id. count(*) always yields one row, so the 0 fallback only
     * applies if the cursor is empty.
     */
    public int checkIfImageExistsInDatabase(String id) {
        j_2 query = j_2.c("SELECT count(*) from sync WHERE id = ?", 1);
        if (id == null) {
            query.e(1);
        } else {
            query.h(1, id);
        }
        this.__db.b();
        h_2 db = this.__db;
        int none = 0;
        Cursor cursor = g.s.o.a.a(db, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : none;
        } finally {
            cursor.close();
            // The query is released after the cursor closes, on every path including a thrown
            // read.
            query.i();
        }
    }
}
