package app.database.dao;

import com.zalmevex.xlabs.retailer.sl.repo.database.dao.UserDao;

import kotlin.Metadata;

/**
 * The sync table's DAO under its implementation's name; everything is declared in UserDao.
 */
@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0007\n\u0002\u0010\t\n\0\n\u0002\u0010\u0011\n\u0002\b\u0005\bg\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H'J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u0007H'J\u0010\u0010\b\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\nH'J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u0005H'J\u0018\u0010\u000e\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00052\u0006\u0010\u000f\u001a\u00020\u0010H'J\u0014\u0010\u0011\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\u00130\u0012H'J\u0016\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\n0\u00132\u0006\u0010\r\u001a\u00020\u0005H'J\u001e\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\n0\u00132\u0006\u0010\r\u001a\u00020\u00052\u0006\u0010\u000f\u001a\u00020\u0010H'J\u0010\u0010\u0016\u001a\u00020\u00032\u0006\u0010\u000f\u001a\u00020\u0010H'J\u000e\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\n0\u0012H'J\u0016\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\n0\u00122\u0006\u0010\r\u001a\u00020\u0005H'J\u0010\u0010\u0019\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\nH'J-\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001b0\u00130\u00072\u0012\u0010\u001c\u001a\n\u0012\u0006\b\u0001\u0012\u00020\n0\u001d\"\u00020\nH'\u00a2\u0006\u0002\u0010\u001eJ\u0010\u0010\u001f\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\nH'J\u0010\u0010 \u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0010H'J\u0018\u0010!\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\r\u001a\u00020\u0005H'\u00a8\u0006\"", d2 = {"Lcom/example/app/retailer/sl/repo/database/dao/UserDao;",
        "", "checkIfImageExistsInDatabase", "", "id", "", "count", "Lio/reactivex/Single;", "delete", "data",
        "Lcom/example/app/retailer/sl/repo/database/entity/SyncDataEntity;", "deleteData", "", "deviceId",
        "deleteDataByServiceStatus", "serverStatus", "", "getAllRecords", "Landroidx/lifecycle/LiveData;", "",
        "getAllRecordsForATransactionId", "getAllRecordsForATransactionIdByServerStatus", "getAllRecordsWithStatus",
        "getSingleRecord", "getSingleRecordBasedOnId", "insert", "insertMany", "", "users", "",
        "([Lcom/example/app/retailer/sl/repo/database/entity/SyncDataEntity;)Lio/reactivex/Single;", "update",
        "updateAllRecords", "updateServerSyncStatus", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public interface SyncDao extends UserDao {
}
