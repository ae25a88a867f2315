package com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance;

import com.google.gson.annotations.SerializedName;

/**
 * The transaction limit of this sub-agent.
 */
public final class Balance {
    @SerializedName("transactionLimit")
    private String transactionLimit;

    public final String getTransactionLimit() {
        return this.transactionLimit;
    }

    /** What is left to spend today. */
    @SerializedName("balance")
    private String balance;

    public final String getBalance() {
        return this.balance;
    }
}
