package com.zalmevex.xlabs.retailer.sl.repo.database;

/**
 * Converts between {@link ServiceType} and the text in the SmsFilter type column. The generated
 * SmsFilterDaoImpl holds one instance and carries the conversion inline.
 */
public final class SmsFeatureConverter {
}
