package com.zalmevex.xlabs.retailer.sl.repo.database;

/**
 * Service whose SMS filters a row of the SmsFilter table belongs to. {@link #value} is the text
 * stored in the table's type column.
 */
public enum ServiceType {
    IPAC("IPAC"),
    DEDUPE("DEDUPE"),
    CYN("CYN");

    public final String value;

    ServiceType(String value) {
        this.value = value;
    }
}
