package com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the reverse geocoding service: the addresses found for a position, best match first.
 */
public final class GeoCode {
    @SerializedName("results")
    private List<Result> results;

    @SerializedName("status")
    private String status;

    public final List<Result> getResults() {
        return this.results;
    }

    /**
     * "OK" when results were found.
     */
    public final String getStatus() {
        return this.status;
    }
}
