package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The token that the later verify call sends back with the OTP, and whether the number belongs to
 * a sub-agent. isAgent is null when the key is absent.
 */
public final class SendOtpResult {
    @SerializedName("otpToken")
    private String otpToken;

    @SerializedName("isAgent")
    private Boolean isAgent;

    public final String getOtpToken() {
        return this.otpToken;
    }

    public final Boolean isAgent() {
        return this.isAgent;
    }
}
