package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the forgotten-MPIN reset call: the LAPU number whose MPIN is reset.
 */
public final class ResetMPinRequest {
    @SerializedName("lapuNumber")
    private final String lapuNumber;

    public ResetMPinRequest(String lapuNumber) {
        this.lapuNumber = lapuNumber;
    }
}
