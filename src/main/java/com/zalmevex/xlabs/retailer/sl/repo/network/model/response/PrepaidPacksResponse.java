package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The prepaid packs, grouped by category. data comes from the "result" key and is null when it is
 * absent.
 */
public final class PrepaidPacksResponse extends BaseResponse {
    @SerializedName("result")
    private List<PrepaidPack> data;

    public final List<PrepaidPack> getData() {
        return this.data;
    }
}
