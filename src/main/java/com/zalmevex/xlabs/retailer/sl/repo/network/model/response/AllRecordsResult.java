package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One transaction of the customer service record list. The list's loading row is an instance made
 * with the no-argument constructor, so every value is null there.
 */
public final class AllRecordsResult {
    @SerializedName("mobileNumber")
    private String mobileNumber;

    public final String getMobileNumber() {
        return this.mobileNumber;
    }
}
