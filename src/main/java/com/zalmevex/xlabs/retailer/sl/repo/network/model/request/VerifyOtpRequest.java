package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

/**
 * The body of the resubmit data call. No caller builds one yet, so it has no members.
 */
public final class VerifyOtpRequest {
}
