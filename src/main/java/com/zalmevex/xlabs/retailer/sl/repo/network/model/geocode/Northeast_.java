package com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode;

/**
 * The north-east corner of a bounds. No caller reads its members.
 */
public final class Northeast_ {
}
