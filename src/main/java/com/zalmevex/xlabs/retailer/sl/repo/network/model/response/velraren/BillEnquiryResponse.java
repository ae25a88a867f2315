package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * Reply to the outlet bill enquiry. result is null when the key is absent.
 */
public final class BillEnquiryResponse extends BaseResponse {
    @SerializedName("result")
    private ResultData result;

    public final ResultData getResult() {
        return this.result;
    }
}
