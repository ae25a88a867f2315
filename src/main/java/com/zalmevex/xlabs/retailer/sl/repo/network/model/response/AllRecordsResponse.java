package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\u00020\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/AllRecordsResponse;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "()V", "result", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/Result;", "getResult", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/Result;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class AllRecordsResponse extends BaseResponse {
  @SerializedName("result")
  private final Result result = new Result();
  
  public final Result getResult() {
    return this.result;
  }
}
