package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * Reply to adding a VL number. Only the status and message are read.
 */
public final class AddVlResponse extends BaseResponse {
}
