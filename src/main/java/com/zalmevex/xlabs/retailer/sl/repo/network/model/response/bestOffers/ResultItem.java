/*
 * Gson reads the category name and its offer list from one result entry; both are null when their
 * keys are absent.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One category of offers made for a customer number.
 */
public final class ResultItem {
    @SerializedName("category")
    private String category;

    @SerializedName("data")
    private List<DataItem> data;

    public final String getCategory() {
        return this.category;
    }

    public final List<DataItem> getData() {
        return this.data;
    }
}
