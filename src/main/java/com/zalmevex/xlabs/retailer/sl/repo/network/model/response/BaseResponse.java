package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The status code and message that every response carries. Callers treat status 200 as success
 * and pass any other status on together with the message. A key missing from the JSON leaves
 * status at 0 and message null.
 */
public class BaseResponse {
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    public final int getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }
}
