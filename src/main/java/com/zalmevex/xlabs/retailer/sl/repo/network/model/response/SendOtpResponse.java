package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the calls that send an OTP or validate a number before one is sent. data comes from
 * the "result" key and is null when the key is absent.
 */
public final class SendOtpResponse extends BaseResponse {
    @SerializedName("result")
    private SendOtpResult data;

    public final SendOtpResult getData() {
        return this.data;
    }
}
