package com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * Reply to the balance check. result comes from the "result" key and is null when it is absent.
 */
public final class LapuBalanceResponse extends BaseResponse {
    @SerializedName("result")
    private Result result;

    public final Result getResult() {
        return this.result;
    }
}
