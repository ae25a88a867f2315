package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * One page of the acquisition (FTR) history. result is null when the key is absent.
 */
public final class FTRResponse extends BaseResponse {
    @SerializedName("result")
    private Result result;

    public final Result getResult() {
        return this.result;
    }
}
