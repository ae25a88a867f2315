package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * Reply to the outlet general information call. result is null when the key is absent.
 */
public final class GeneralInfoResponse extends BaseResponse {
    @SerializedName("result")
    private Result result;

    public final Result getResult() {
        return this.result;
    }
}
