package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ValidatePreSubmitResponse;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "result", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/PreSubmitResult;", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/PreSubmitResult;)V", "getResult", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/PreSubmitResult;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class ValidatePreSubmitResponse extends com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse {
    @com.google.gson.annotations.SerializedName("result")
    private final com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PreSubmitResult result;
    
    public ValidatePreSubmitResponse(com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PreSubmitResult result) {
        super();
        this.result = result;
    }
    
    public final com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PreSubmitResult getResult() {
        return result;
    }
}
