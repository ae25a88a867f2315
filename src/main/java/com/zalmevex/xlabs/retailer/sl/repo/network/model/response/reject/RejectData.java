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

    @SerializedName("correctionReasons")
    private String correctionReasons;

    @SerializedName("images")
    private ArrayList<String> images;

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getCorrectionReasons() {
        return this.correctionReasons;
    }

    public final ArrayList<String> getImages() {
        return this.images;
    }
}
