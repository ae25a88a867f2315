package com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode;

/**
 * The south-west corner of a bounds. No caller reads its members.
 */
public final class Southwest_ {
}
