package com.zalmevex.xlabs.retailer.sl.repo.database.dao;

import com.zalmevex.xlabs.retailer.sl.repo.database.ServiceType;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SmsFilterEntity;

import java.util.List;

/**
 * Access to the SmsFilter table. The implementation is app.database.dao.SmsFilterDaoImpl.
 */
public interface SmsDao {
    List<SmsFilterEntity> getFilters(ServiceType type);
}
