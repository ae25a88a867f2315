package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The transaction a recharge created, with the LAPU balance left after it.
 */
public final class Txn {
    @SerializedName("txnId")
    private String txnId;

    @SerializedName("lapuBalance")
    private String lapuBalance;

    public final String getTxnId() {
        return this.txnId;
    }

    public final String getLapuBalance() {
        return this.lapuBalance;
    }
}
