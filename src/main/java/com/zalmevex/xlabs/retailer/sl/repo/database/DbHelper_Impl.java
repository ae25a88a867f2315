/*
 * Implements the Room database declared by DbHelper. It builds the SQLite open helper that creates
 * the sync, SmsFilter and FTRHistory tables at schema version 4, registers those tables with the
 * invalidation tracker, and lazily creates one DAO object per accessor.
 * DbHelper.Companion.buildDatabase loads this class by name and calls init, which calls
 * createOpenHelper and createInvalidationTracker.
 */
package com.zalmevex.xlabs.retailer.sl.repo.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.FtrHistoryDaoImpl;
import com.zalmevex.xlabs.retailer.sl.repo.database.dao.FTRDao;
import com.zalmevex.xlabs.retailer.sl.repo.database.dao.SmsDao;
import app.database.dao.SmsFilterDaoImpl;
import app.database.dao.SyncDaoImpl;
import com.zalmevex.xlabs.retailer.sl.repo.database.dao.UserDao;

import java.util.HashMap;
import java.util.Set;

public final class DbHelper_Impl extends DbHelper {
  public static final int ZERO;

  public volatile UserDao userDao;
  
  public volatile SmsDao smsDao;
  
  public volatile FTRDao FTRDao;

  static {
    ZERO = 0;
  }
  
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version. On open, the helper compares the identity hash stored in
    // room_master_table with the first hash passed after this delegate, so the value inserted in
    // createAllTables must match it.
    RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
          @Override
          public void createAllTables(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `sync` (`id` TEXT NOT NULL, `image_Type` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `is_resubmit` TEXT NOT NULL, `images` TEXT NOT NULL, `serverStatus` INTEGER NOT NULL, `processType` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // The composite key allows one row per type and key pair, so the same key can appear
            // under different types.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SmsFilter` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`type`, `key`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `FTRHistory` (`txnId` TEXT NOT NULL, `sim` TEXT NOT NULL, `mobileNumber` TEXT NOT NULL, `nic` TEXT NOT NULL, `status` TEXT NOT NULL, `ipacStatus` TEXT NOT NULL, `hlrStatus` TEXT NOT NULL, `ftrStatus` TEXT NOT NULL, `ftaDate` TEXT NOT NULL, `ftrEnable` INTEGER NOT NULL, `ftrAmount` TEXT NOT NULL, `poiType` TEXT NOT NULL, PRIMARY KEY(`txnId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id 42 with INSERT OR REPLACE keeps room_master_table at a single row
            // holding the schema hash.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8b3d509a03688c278e0252e7db8b8d32\")");
          }

          @Override
          public void dropAllTables(SupportSQLiteDatabase database) {
            // room_master_table is left in place; only the three entity tables are dropped.
            database.execSQL("DROP TABLE IF EXISTS `sync`");
            database.execSQL("DROP TABLE IF EXISTS `SmsFilter`");
            database.execSQL("DROP TABLE IF EXISTS `FTRHistory`");
          }

          @Override
          protected void onCreate(SupportSQLiteDatabase database) {
            // mCallbacks is null when the configuration carried no callbacks, as with the one
            // DbHelper builds.
            if (mCallbacks != null) {
              for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(database);
              }
            }
          }

          // Keeps the opened database and starts the invalidation tracker that the LiveData
          // queries of the DAOs rely on.
          @Override
          public void onOpen(SupportSQLiteDatabase database) {
            mDatabase = database;
            internalInitInvalidationTracker(database);
            if (mCallbacks != null) {
              for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(database);
              }
            }
          }
        }, "8b3d509a03688c278e0252e7db8b8d32", "60b831e5c755d2dc11ba93a58426cd30");
    Context context = configuration.context;
    String name = configuration.name;
    // A null context fails in build() with a clear message, before any helper is built.
    SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name).callback(roomOpenHelper).build();
    // The factory comes from the configuration, and DbHelper passes a
    // FrameworkSQLiteOpenHelperFactory, so the returned helper wraps the platform
    // SQLiteOpenHelper.
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }
  
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped, so the tracker watches exactly the three table names
    // below, and a table left off this list would not notify observers.
    HashMap<String, String> hashMap1 = new HashMap<>(0);
    HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
    return new InvalidationTracker(this, hashMap1, hashMap2, new String[] { "sync", "SmsFilter", "FTRHistory" });
  }
  
  // Empties every table in one transaction, then checkpoints the log and compacts the file.
  @Override
  public void clearAllTables() {
    // DbHelper builds its configuration with main thread queries disallowed, so calling this on
    // the main thread throws.
    assertNotMainThread();
    SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      database.execSQL("DELETE FROM `sync`");
      database.execSQL("DELETE FROM `SmsFilter`");
      database.execSQL("DELETE FROM `FTRHistory`");
      setTransactionSuccessful();
    } finally {
      // This runs even when a DELETE fails, so the transaction is closed before the checkpoint.
      endTransaction();
      database.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!database.inTransaction()) {
        database.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the volatile read lets later calls return without locking, and the
    // second null check under the lock ensures only one DAO instance is created.
    if (this.userDao != null)
      return this.userDao; 
    synchronized (this) {
      if (this.userDao == null) {
        // userDao() is served by a SyncDaoImpl built on this database.
        SyncDaoImpl syncDaoImpl = new SyncDaoImpl(this);
        this.userDao = syncDaoImpl;
      } 
      return this.userDao;
    } 
  }
  
  @Override
  public SmsDao smsDao() {
    if (this.smsDao != null)
      return this.smsDao; 
    synchronized (this) {
      if (this.smsDao == null) {
        SmsFilterDaoImpl smsFilterDaoImpl = new SmsFilterDaoImpl(this);
        this.smsDao = smsFilterDaoImpl;
      } 
      return this.smsDao;
    } 
  }
  
  @Override
  public FTRDao FTRDao() {
    if (this.FTRDao != null)
      return this.FTRDao; 
    synchronized (this) {
      if (this.FTRDao == null) {
        FtrHistoryDaoImpl ftrHistoryDaoImpl = new FtrHistoryDaoImpl(this);
        this.FTRDao = ftrHistoryDaoImpl;
      } 
      return this.FTRDao;
    } 
  }
}
