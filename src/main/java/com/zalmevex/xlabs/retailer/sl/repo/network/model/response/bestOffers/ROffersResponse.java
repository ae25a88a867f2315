package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The offers made for one customer number, by category. Unlike BaseResponse, status is boxed and
 * is null when the key is absent.
 */
public final class ROffersResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private List<ResultItem> result;

    public final Integer getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<ResultItem> getResult() {
        return this.result;
    }
}
