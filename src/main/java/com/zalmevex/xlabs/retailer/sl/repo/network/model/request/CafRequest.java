package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the prepaid CAF submit: the connection, the customer and the request parameters.
 */
public final class CafRequest {
    @SerializedName("transaction")
    private final Transaction transaction;

    @SerializedName("personal")
    private final Personal personal;

    @SerializedName("appReqParameter")
    private final AppReqParameter appReqParameter;

    public CafRequest(Transaction transaction, Personal personal, AppReqParameter appReqParameter) {
        this.transaction = transaction;
        this.personal = personal;
        this.appReqParameter = appReqParameter;
    }
}
