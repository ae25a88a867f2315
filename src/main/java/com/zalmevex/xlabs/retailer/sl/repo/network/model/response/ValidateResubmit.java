package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Whether this number may be resubmitted, and the OTP token to send with the verify call.
 * resubmitEnabled is null when the key is absent.
 */
public final class ValidateResubmit {
    @SerializedName("resubmitEnabled")
    private Boolean resubmitEnabled;

    @SerializedName("otpToken")
    private String otpToken;

    public final Boolean getResubmitEnabled() {
        return this.resubmitEnabled;
    }

    public final String getOtpToken() {
        return this.otpToken;
    }
}
