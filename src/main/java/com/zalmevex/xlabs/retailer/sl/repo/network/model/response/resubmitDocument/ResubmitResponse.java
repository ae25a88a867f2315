package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.resubmitDocument;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * Reply to a resubmit. result comes from the "result" key and is null when it is absent.
 */
public final class ResubmitResponse extends BaseResponse {
    @SerializedName("result")
    private Result result;

    public final Result getResult() {
        return this.result;
    }
}
