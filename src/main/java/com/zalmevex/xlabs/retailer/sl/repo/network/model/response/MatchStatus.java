package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The result of a SIM swap NIC match or mismatch check. swapTransactionId identifies the swap in the
 * later submit; ostEnabled says whether an ownership change may follow.
 */
public final class MatchStatus {
    @SerializedName("swapTransactionId")
    private String swapTransactionId;

    @SerializedName("message")
    private String message;

    @SerializedName("ostEnabled")
    private boolean ostEnabled;

    public final String getSwapTransactionId() {
        return this.swapTransactionId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getOstEnabled() {
        return this.ostEnabled;
    }
}
