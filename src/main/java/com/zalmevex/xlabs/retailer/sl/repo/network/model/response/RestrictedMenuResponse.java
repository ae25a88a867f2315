package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The menus this retailer may not open. data comes from the "result" key.
 */
public final class RestrictedMenuResponse extends BaseResponse {
    @SerializedName("result")
    private RestrictedMenus data;

    public final RestrictedMenus getData() {
        return this.data;
    }
}
