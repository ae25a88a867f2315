/*
 * Queries on the sync table. getAllRecords is the only one of them that returns LiveData, which
 * the inbox observes.
 */
package com.zalmevex.xlabs.retailer.sl.repo.database.dao;

import androidx.lifecycle.LiveData;

import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;

import java.util.List;

/**
 * Access to the sync table. The implementation is app.database.dao.SyncDaoImpl.
 */
public interface UserDao {
    int checkIfImageExistsInDatabase(String id);

    int delete(SyncDataEntity data);

    /**
     * TransactionAdapter reads this value on every bind.
     */
    LiveData<List<SyncDataEntity>> getAllRecords();

    int getAllRecordsWithStatus(boolean serverStatus);

    void insert(SyncDataEntity data);

    void updateAllRecords(boolean serverStatus);

    void updateServerSyncStatus(boolean serverStatus, String transactionId);
}
