package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The body of the OTP verify call: the number, the OTP the customer entered and the token from
 * the send call.
 */
public final class VerifyOtpKycRequest {
    @SerializedName("mobileNumber")
    private final String mobileNumber;

    @SerializedName("otp")
    private final String otp;

    @SerializedName("otpToken")
    private final String otpToken;

    @SerializedName("resubmit")
    private final boolean resubmit;

    private VerifyOtpKycRequest(String mobileNumber, String otp, String otpToken, boolean resubmit) {
        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.otpToken = otpToken;
        this.resubmit = resubmit;
    }

    // Default-argument constructor: bit 3 of the mask means "use the default (false) resubmit"
    public VerifyOtpKycRequest(String mobileNumber, String otp, String otpToken, boolean resubmit,
                               int mask, DefaultConstructorMarker marker) {
        this(mobileNumber, otp, otpToken, (mask & 8) == 0 && resubmit);
    }
}
