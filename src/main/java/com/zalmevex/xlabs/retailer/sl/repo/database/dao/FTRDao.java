package com.zalmevex.xlabs.retailer.sl.repo.database.dao;

import androidx.lifecycle.LiveData;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;

/**
 * Access to the FTRHistory table. The implementation is app.database.dao.FtrHistoryDaoImpl.
 */
public interface FTRDao {
    LiveData<FTRHistoryEntity> getFtrHistoryByTxnId(String txnId);
}
