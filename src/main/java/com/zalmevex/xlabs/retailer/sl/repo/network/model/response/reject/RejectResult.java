package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00020\u0001B#\u0012\u0010\b\u0002\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007R\u001e\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\f"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/reject/RejectResult;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "rejectList", "", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/reject/RejectData;", "rejectsCount", "", "(Ljava/util/List;Ljava/lang/String;)V", "getRejectList", "()Ljava/util/List;", "getRejectsCount", "()Ljava/lang/String;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class RejectResult extends com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse {
    @com.google.gson.annotations.SerializedName("data")
    private final java.util.List<com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectData> rejectList;
    @com.google.gson.annotations.SerializedName("rejectsCount")
    private final java.lang.String rejectsCount;
    
    public RejectResult() {
        this(null, null, 3, null);
    }
    
    public RejectResult(java.util.List<com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectData> rejectList, java.lang.String rejectsCount) {
        super();
        this.rejectList = rejectList;
        this.rejectsCount = rejectsCount;
    }
    
    // Default-argument constructor: bit 0 defaults rejectList, bit 1 defaults rejectsCount (both to null)
    public RejectResult(java.util.List<com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectData> list, java.lang.String count, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : count);
    }
    
    public final java.util.List<com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectData> getRejectList() {
        return rejectList;
    }
    
    public final java.lang.String getRejectsCount() {
        return rejectsCount;
    }
}
