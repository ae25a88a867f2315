package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The landing page banners, from the "result" key.
 */
public final class BannerDataReposne extends BaseResponse {
    @SerializedName("result")
    private List<BannerResponse> result;

    public final List<BannerResponse> getResult() {
        return this.result;
    }
}
