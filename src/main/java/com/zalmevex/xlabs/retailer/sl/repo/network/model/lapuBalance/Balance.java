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
}
