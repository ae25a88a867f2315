package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of an address, such as "LOCAL".
 */
public final class AddressId {
    @SerializedName("type")
    private final String type;

    public AddressId(String type) {
        this.type = type;
    }
}
