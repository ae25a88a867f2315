package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile;

import com.google.gson.annotations.SerializedName;

/**
 * One VL number mapped to this retailer, with its name. The spinners put a prompt entry first,
 * built with the prompt text as the number and an empty name.
 */
public final class VLData {
    @SerializedName("retailerVLNumber")
    private final String retailerVLNumber;

    @SerializedName("retailerVLName")
    private final String retailerVlName;

    public VLData(String retailerVLNumber, String retailerVlName) {
        this.retailerVLNumber = retailerVLNumber;
        this.retailerVlName = retailerVlName;
    }

    public final String getRetailerVLNumber() {
        return this.retailerVLNumber;
    }

    public final String getRetailerVlName() {
        return this.retailerVlName;
    }
}
