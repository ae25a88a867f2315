/*
 * Gson reads amount as text from the "amount" key; a missing key leaves it null.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance;

import com.google.gson.annotations.SerializedName;

/**
 * The LAPU balance.
 */
public final class Result {
    @SerializedName("amount")
    private String amount;

    public final String getAmount() {
        return this.amount;
    }
}
