package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

/**
 * Reply to the MPIN change and reset calls. Only the status and message are read.
 */
public final class MPinResponse extends BaseResponse {
}
