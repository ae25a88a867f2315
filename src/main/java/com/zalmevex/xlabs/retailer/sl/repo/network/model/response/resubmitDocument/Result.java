/*
 * Gson fills both fields from the resubmit reply's result object; both are strings, so neither is
 * parsed as a number here.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.resubmitDocument;

import com.google.gson.annotations.SerializedName;

/**
 * The transaction the resubmit created, and how many rejects remain.
 */
public final class Result {
    @SerializedName("transactionId")
    private String transactionId;

    /**
     * An absent key leaves this null, not zero.
     */
    @SerializedName("rejectsCount")
    private String rejectsCount;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getRejectsCount() {
        return this.rejectsCount;
    }
}
