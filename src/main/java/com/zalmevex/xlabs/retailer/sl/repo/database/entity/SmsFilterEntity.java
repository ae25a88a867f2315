package com.zalmevex.xlabs.retailer.sl.repo.database.entity;

import com.zalmevex.xlabs.retailer.sl.repo.database.ServiceType;

/**
 * One row of the SmsFilter table: a key and its value for the SMS filters of one service.
 */
public final class SmsFilterEntity {
    public final ServiceType type;
    public final String key;
    public final String value;

    public SmsFilterEntity(ServiceType type, String key, String value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }
}
