package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

/**
 * Reply to the OTP verify call. Only the status and message are read.
 */
public final class VerifyOtpResponse extends BaseResponse {
}
