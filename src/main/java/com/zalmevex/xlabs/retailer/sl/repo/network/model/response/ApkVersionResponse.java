package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001e\u0010\u0002\u001a\u00020\u00038\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\b", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ApkVersionResponse;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "result", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/VersionResult;", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/VersionResult;)V", "getResult", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/VersionResult;", "setResult", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class ApkVersionResponse extends BaseResponse {
  @SerializedName("result")
  private VersionResult result;
  
  public ApkVersionResponse(VersionResult result) {
    this.result = result;
  }
  
  public final VersionResult getResult() {
    return this.result;
  }
  
  public final void setResult(VersionResult result) {
    this.result = result;
  }
}
