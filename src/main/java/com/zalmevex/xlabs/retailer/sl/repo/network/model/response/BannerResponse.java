package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One banner. imageURL is either a full https address or a path on the portal host; actionURL is
 * opened when the banner is tapped.
 */
public final class BannerResponse {
    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("actionURL")
    private String actionURL;

    public final String getImageURL() {
        return this.imageURL;
    }

    public final String getActionURL() {
        return this.actionURL;
    }
}
