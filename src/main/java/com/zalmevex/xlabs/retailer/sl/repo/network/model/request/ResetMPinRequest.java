package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

/**
 * The body of the forgotten-MPIN reset call. No caller builds one yet, so it has no members.
 */
public final class ResetMPinRequest {
}
