/*
 * Gson fills the three fields from the submit reply and the getters return them unchanged, with no
 * parsing of the balance or status strings.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The transaction a CAF, KYC, ownership change or disconnection submit created.
 */
public final class Transaction {
    /**
     * A primitive int, so an absent key leaves 0 rather than null.
     */
    @SerializedName("transactionId")
    private int transactionId;

    @SerializedName("lapuBalance")
    private String lapuBalance;

    @SerializedName("ftrStatus")
    private String ftrStatus;

    public final int getTransactionId() {
        return this.transactionId;
    }

    public final String getLapuBalance() {
        return this.lapuBalance;
    }

    public final String getFtrStatus() {
        return this.ftrStatus;
    }
}
