/*
 * Collects the connection and device fields of a prepaid CAF submit; a CafRequest holds one under
 * "transaction", next to Personal and AppReqParameter. Like Personal, it has only setters and no
 * getters: each setter overwrites one field and returns this, and the values reach the server only
 * through Gson's reflection over the annotated fields. All fields start null, and nothing here
 * checks that any of them is set before the request is built.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The connection part of a prepaid CAF request. Each setter returns this request, so calls can be
 * chained. blank and reserved describe the chosen number; they are boxed so that unset values are
 * left out of the JSON.
 */
public final class Transaction {
    @SerializedName("productType")
    private String productType;

    @SerializedName("connectionType")
    private String connectionType;

    @SerializedName("customerType")
    private String customerType;

    @SerializedName("simCategory")
    private String simCategory;

    /**
     * selectedMsisdn, simNumber and sukMsisdn are independent text fields; nothing here keeps them
     * consistent with blank or reserved.
     */
    @SerializedName("selectedMsisdn")
    private String selectedMsisdn;

    @SerializedName("simNumber")
    private String simNumber;

    @SerializedName("sukMsisdn")
    private String sukMsisdn;

    @SerializedName("blank")
    private Boolean blank;

    @SerializedName("reserved")
    private Boolean reserved;

    /**
     * deviceId and latLong are plain text; this class neither reads the device nor formats
     * coordinates, so callers pass them in the form the server expects.
     */
    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("latLong")
    private String latLong;

    @SerializedName("retailerAddress")
    private String retailerAddress;

    /**
     * The first time recharge amount is sent as text, the same type as FTRHistoryEntity.ftrAmount,
     * so no number formatting happens here.
     */
    @SerializedName("ftrAmount")
    private String ftrAmount;

    public final Transaction setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public final Transaction setConnectionType(String connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    public final Transaction setCustomerType(String customerType) {
        this.customerType = customerType;
        return this;
    }

    public final Transaction setSimCategory(String simCategory) {
        this.simCategory = simCategory;
        return this;
    }

    public final Transaction setSelectedMsisdn(String selectedMsisdn) {
        this.selectedMsisdn = selectedMsisdn;
        return this;
    }

    public final Transaction setSimNumber(String simNumber) {
        this.simNumber = simNumber;
        return this;
    }

    public final Transaction setSukMsisdn(String sukMsisdn) {
        this.sukMsisdn = sukMsisdn;
        return this;
    }

    public final Transaction setBlank(Boolean blank) {
        this.blank = blank;
        return this;
    }

    public final Transaction setReserved(Boolean reserved) {
        this.reserved = reserved;
        return this;
    }

    public final Transaction setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public final Transaction setLatLong(String latLong) {
        this.latLong = latLong;
        return this;
    }

    public final Transaction setRetailerAddress(String retailerAddress) {
        this.retailerAddress = retailerAddress;
        return this;
    }

    public final Transaction setFtrAmount(String ftrAmount) {
        this.ftrAmount = ftrAmount;
        return this;
    }
}
