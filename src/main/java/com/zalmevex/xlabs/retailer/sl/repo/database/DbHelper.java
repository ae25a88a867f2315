package com.zalmevex.xlabs.retailer.sl.repo.database;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.zalmevex.xlabs.retailer.sl.repo.database.dao.FTRDao;
import com.zalmevex.xlabs.retailer.sl.repo.database.dao.SmsDao;
import com.zalmevex.xlabs.retailer.sl.repo.database.dao.UserDao;

import java.util.concurrent.Executor;

import kotlin.Metadata;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b'\u0018\0 \t2\u00020\u0001:\u0001\tB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H&J\b\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\n", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/database/DbHelper;", "Landroidx/room/RoomDatabase;", "()V", "FTRDao", "Lcom/zalmevex/xlabs/retailer/sl/repo/database/dao/FTRDao;", "smsDao", "Lcom/zalmevex/xlabs/retailer/sl/repo/database/dao/SmsDao;", "userDao", "Lcom/zalmevex/xlabs/retailer/sl/repo/database/dao/UserDao;", "Companion", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class DbHelper extends RoomDatabase {
  public static final Companion Companion = new Companion();

  public static volatile DbHelper instance;

  public static final Object LOCK = new Object();
  
  public abstract UserDao userDao();
  
  public abstract SmsDao smsDao();
  
  public abstract FTRDao FTRDao();
  
  @Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\bH\u0002J\u0011\u0010\t\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\bH\u0087\u0002R\u000e\u0010\u0003\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/database/DbHelper$Companion;", "", "()V", "LOCK", "instance", "Lcom/zalmevex/xlabs/retailer/sl/repo/database/DbHelper;", "buildDatabase", "context", "Landroid/content/Context;", "invoke", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
  public static final class Companion {
    public static final DbHelper buildDatabase(Context context) {
      RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
      RoomDatabase.JournalMode writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
      Executor executor = ArchTaskExecutor.getIOThreadExecutor();
      FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
      // Write-ahead logging unless the device reports low RAM
      ActivityManager activityManager;
      DatabaseConfiguration configuration = new DatabaseConfiguration(context, "retailer_db.db", factory, migrationContainer, null, false,
          (activityManager = (ActivityManager) context.getSystemService("activity")) != null
          && !activityManager.isLowRamDevice() ? writeAheadLogging : RoomDatabase.JournalMode.TRUNCATE,
          executor, executor, false, true, false, null);
      String packageName = DbHelper.class.getPackage().getName();
      String canonicalName = DbHelper.class.getCanonicalName();
      String simpleName = (!packageName.isEmpty()) ? canonicalName.substring(packageName.length() + 1) : canonicalName;
      String implName = simpleName.replace('.', '_') + "_Impl";
      try {
        // The generated implementation is looked up by name
        Class<?> clazz = (!packageName.isEmpty()) ? Class.forName(packageName + "." + implName) : Class.forName(implName);
        RoomDatabase database = (RoomDatabase)clazz.newInstance();
        // Creates the open helper, with write-ahead logging as chosen above, and takes the
        // executors from the configuration
        database.init(configuration);
        return (DbHelper)database;
      } catch (ClassNotFoundException classNotFoundException) {
        throw new RuntimeException("cannot find implementation for " + 
            DbHelper.class.getCanonicalName() + ". " + implName + " does not exist");
      } catch (IllegalAccessException illegalAccessException) {
        throw new RuntimeException("Cannot access the constructor" + DbHelper.class.getCanonicalName());
      } catch (InstantiationException instantiationException) {
        throw new RuntimeException("Failed to create an instance of " + DbHelper.class.getCanonicalName());
      } 
    }
  }
}
