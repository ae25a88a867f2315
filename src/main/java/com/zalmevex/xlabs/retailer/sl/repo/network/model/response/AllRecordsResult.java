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

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("processType")
    private String processType;

    @SerializedName("status")
    private String status;

    @SerializedName("customerName")
    private String customerName;

    /** The submit time as the server shows it. */
    @SerializedName("date")
    private String date;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getProcessType() {
        return this.processType;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getDate() {
        return this.date;
    }
}
