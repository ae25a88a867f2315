package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import java.util.List;

/**
 * The numbers registered to a NIC, for the disconnection flow. result is null when the key is
 * absent.
 */
public final class NicValidationDisResponse extends BaseResponse {
    @SerializedName("result")
    private List<String> result;

    public final List<String> getResult() {
        return this.result;
    }
}
