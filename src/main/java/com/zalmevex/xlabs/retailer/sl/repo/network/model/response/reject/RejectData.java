/*
 * Gson fills the six fields from one rejected entry and the getters return them unchanged; the
 * class has no setters.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One rejected CAF: the customer's number, how to correct it, and the addresses of the rejected
 * images.
 */
public final class RejectData {
    @SerializedName("mobileNumber")
    private String mobileNumber;

    /**
     * correctionReasons and rejectedReasons are separate keys and are returned as sent.
     */
    @SerializedName("correctionReasons")
    private String correctionReasons;

    /**
     * images is a mutable ArrayList returned by reference, so a caller that changes it changes
     * this object's list.
     */
    @SerializedName("images")
    private ArrayList<String> images;

    @SerializedName("customerName")
    private String customerName;

    /**
     * rejectedDate is a plain string; no date parsing happens here.
     */
    @SerializedName("rejectedDate")
    private String rejectedDate;

    @SerializedName("rejectedReasons")
    private String rejectedReasons;

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getCorrectionReasons() {
        return this.correctionReasons;
    }

    public final ArrayList<String> getImages() {
        return this.images;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getRejectedDate() {
        return this.rejectedDate;
    }

    public final String getRejectedReasons() {
        return this.rejectedReasons;
    }
}
