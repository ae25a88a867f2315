package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004R\u0018\u0010\u0002\u001a\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/VLNumbersResponse;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "result", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/VLList;", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/VLList;)V", "getResult", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/VLList;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class VLNumbersResponse extends com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse {
    @com.google.gson.annotations.SerializedName("result")
    private final com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLList result;
    
    public VLNumbersResponse() {
        this(null, 1, null);
    }
    
    public VLNumbersResponse(com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLList result) {
        super();
        this.result = result;
    }
    
    // Default-argument constructor: bit 0 of the mask means "use the default (null) result"
    public VLNumbersResponse(com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLList list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }
    
    public final com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLList getResult() {
        return result;
    }
}
