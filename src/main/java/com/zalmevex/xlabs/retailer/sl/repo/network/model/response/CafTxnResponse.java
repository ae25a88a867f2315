package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004R\u0018\u0010\u0002\u001a\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/CafTxnResponse;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "result", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/CafTxn;", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/CafTxn;)V", "getResult", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/CafTxn;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class CafTxnResponse extends BaseResponse {
  @SerializedName("result")
  private final CafTxn result;

  public CafTxnResponse() {
    this(null);
  }
  
  public CafTxnResponse(CafTxn result) {
    this.result = result;
  }
  
  public final CafTxn getResult() {
    return this.result;
  }
}
