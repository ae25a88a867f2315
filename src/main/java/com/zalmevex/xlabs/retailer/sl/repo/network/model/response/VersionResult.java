package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The app version the server has on record.
 */
public final class VersionResult {
    @SerializedName("apkVersion")
    private String apkVersion;

    public final String getApkVersion() {
        return this.apkVersion;
    }
}
