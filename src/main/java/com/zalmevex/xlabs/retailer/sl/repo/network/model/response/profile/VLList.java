package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The VL numbers mapped to this retailer.
 */
public final class VLList {
    @SerializedName("data")
    private List<VLData> data;

    public final List<VLData> getData() {
        return this.data;
    }
}
