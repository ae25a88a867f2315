package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001e\u0010\u0002\u001a\u00020\u00038\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\b", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ConfigResponse;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "data", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ConfigResult;", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ConfigResult;)V", "getData", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ConfigResult;", "setData", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class ConfigResponse extends BaseResponse {
  @SerializedName("result")
  private ConfigResult data;
  
  public ConfigResponse(ConfigResult data) {
    this.data = data;
  }
  
  public final ConfigResult getData() {
    return this.data;
  }
  
  public final void setData(ConfigResult data) {
    this.data = data;
  }
}
