package com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * Reply to the sub-agent transaction limit call. result is null when the key is absent.
 */
public final class TransactionLimitResponse extends BaseResponse {
    @SerializedName("result")
    private Balance result;

    public final Balance getResult() {
        return this.result;
    }
}
