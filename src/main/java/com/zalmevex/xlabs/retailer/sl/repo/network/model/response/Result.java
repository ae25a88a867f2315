package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import kotlin.Metadata;

@Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R&\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0016\u0010\t\u001a\u00020\n8\u0006X\u0087D\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\r"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/Result;", "", "()V", "allRecordsResult", "Ljava/util/ArrayList;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/AllRecordsResult;", "Lkotlin/collections/ArrayList;", "getAllRecordsResult", "()Ljava/util/ArrayList;", "date", "", "getDate", "()J", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class Result {
    @com.google.gson.annotations.SerializedName("result")
    private final java.util.ArrayList<com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResult> allRecordsResult = new java.util.ArrayList<>();
    @com.google.gson.annotations.SerializedName("date")
    private long date;
    
    public Result() {
        super();
    }
    
    public final java.util.ArrayList<com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResult> getAllRecordsResult() {
        return allRecordsResult;
    }
    
    public final long getDate() {
        return date;
    }
}
