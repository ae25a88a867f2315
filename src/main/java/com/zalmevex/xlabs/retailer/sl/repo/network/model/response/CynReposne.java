package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The numbers that match a choose-your-number pattern, from the "result" key.
 */
public final class CynReposne extends BaseResponse {
    @SerializedName("result")
    private List<String> result;

    public final List<String> getResult() {
        return this.result;
    }
}
