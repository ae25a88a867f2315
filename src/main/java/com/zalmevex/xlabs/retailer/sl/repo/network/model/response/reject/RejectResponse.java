package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004R\u0018\u0010\u0002\u001a\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/reject/RejectResponse;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "result", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/reject/RejectResult;", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/reject/RejectResult;)V", "getResult", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/reject/RejectResult;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class RejectResponse extends com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse {
    @com.google.gson.annotations.SerializedName("result")
    private final com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResult result;
    
    public RejectResponse() {
        this(null, 1, null);
    }
    
    public RejectResponse(com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResult result) {
        super();
        this.result = result;
    }
    
    // Default-argument constructor: bit 0 of the mask means "use the default (null) result"
    public RejectResponse(com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResult result, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : result);
    }
    
    public final com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResult getResult() {
        return result;
    }
}
