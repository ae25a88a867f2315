/*
 * Gson fills formattedAddress from one result's formatted_address key; it stays null when the key
 * is missing.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * One address found for a position.
 */
public final class Result {
    @SerializedName("formatted_address")
    private String formattedAddress;

    public final String getFormattedAddress() {
        return this.formattedAddress;
    }
}
