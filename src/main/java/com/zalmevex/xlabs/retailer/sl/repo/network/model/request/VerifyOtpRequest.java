package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the resubmit data call: the customer's number with the OTP and its token; a
 * paper CAF (paperCaf) is fetched without an OTP.
 */
public final class VerifyOtpRequest {
    @SerializedName("mobileNumber")
    private final String mobileNumber;

    @SerializedName("otp")
    private final String otp;

    @SerializedName("otpToken")
    private final String otpToken;

    @SerializedName("paperCaf")
    private final boolean paperCaf;

    public VerifyOtpRequest(String mobileNumber, String otp, String otpToken, boolean paperCaf) {
        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.otpToken = otpToken;
        this.paperCaf = paperCaf;
    }
}
