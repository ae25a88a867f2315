package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One category of packs. packs must be present: callers iterate it without a null check.
 */
public final class PrepaidPack {
    @SerializedName("category")
    private String category;

    @SerializedName("packs")
    private List<Pack> packs;

    public final String getCategory() {
        return this.category;
    }

    public final List<Pack> getPacks() {
        return this.packs;
    }
}
