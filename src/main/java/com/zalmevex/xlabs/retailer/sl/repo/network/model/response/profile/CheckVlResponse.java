package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * Whether this retailer already has a VL number mapped. result is false when the key is absent.
 */
public final class CheckVlResponse extends BaseResponse {
    @SerializedName("result")
    private boolean result;

    public final boolean getResult() {
        return this.result;
    }
}
