package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The pre-activated connection found for a mobile and SIM number. Any of the values may be null.
 */
public final class PreActivateResult {
    @SerializedName("nic")
    private String nic;

    @SerializedName("simNumber")
    private String simNumber;

    @SerializedName("ftaDate")
    private String ftaDate;

    public final String getNic() {
        return this.nic;
    }

    public final String getSimNumber() {
        return this.simNumber;
    }

    public final String getFtaDate() {
        return this.ftaDate;
    }
}
