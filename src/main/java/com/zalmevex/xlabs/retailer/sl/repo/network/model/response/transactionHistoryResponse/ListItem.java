/*
 * Every field is final and set only through the constructors; Gson fills them from a history entry
 * and the getters return them unchanged.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One reload transaction. The list's loading row is built with an empty transactionId.
 */
public final class ListItem {
    @SerializedName("transactionId")
    private final String transactionId;

    @SerializedName("transactionType")
    private final String transactionType;

    @SerializedName("date")
    private final String date;

    @SerializedName("amount")
    private final String amount;

    @SerializedName("customerNumber")
    private final String customerNumber;

    /**
     * The private constructor assigns all five values; the public one below forwards to it after
     * resolving customerNumber.
     */
    private ListItem(String transactionId, String transactionType, String date, String amount, String customerNumber) {
        this.transactionId = transactionId;
        this.transactionType = transactionType;
        this.date = date;
        this.amount = amount;
        this.customerNumber = customerNumber;
    }

    // Default-argument constructor: bit 4 of the mask means "use the default (null) customerNumber"
    public ListItem(String transactionId, String transactionType, String date, String amount, String customerNumber,
                    int mask, DefaultConstructorMarker marker) {
        // Only mask bit 16 is tested: with mask 16 the passed customerNumber is ignored and null
        // is stored, with mask 0 it is kept; other bits change nothing, so the first four
        // arguments are always used as passed and marker is never read.
        this(transactionId, transactionType, date, amount, (mask & 16) != 0 ? null : customerNumber);
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionType() {
        return this.transactionType;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }
}
