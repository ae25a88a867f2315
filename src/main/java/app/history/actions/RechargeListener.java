package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

import app.dialog.click.BaseInteractor;
import app.recharge.flow.RechargeDetailsUIModel;

import kotlin.Metadata;

@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n", d2 = {"com/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryViewModel$recharge$1",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RechargeResponse;", "onFailure", "", "t", "",
        "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class RechargeListener implements BaseInteractor.IResponseListener<RechargeResponse> {
    public final TransactionHistoryViewModel viewModel;
    public final RechargeDetailsUIModel uiModel;
    
    public RechargeListener(TransactionHistoryViewModel viewModel, RechargeDetailsUIModel uiModel) {
        super();
        this.viewModel = viewModel;
        this.uiModel = uiModel;
    }
    
    @java.lang.Override()
    public void onProgress() {
        viewModel.commonViewStateMutableLiveData.setValue(new TransactionHistoryUIModel.ShowProgress(true, R.string.loader));
    }
    
    @java.lang.Override()
    public void onSuccess(@org.jetbrains.annotations.NotNull()
    RechargeResponse resp) {
        viewModel.commonViewStateMutableLiveData.setValue(new TransactionHistoryUIModel.ShowProgress(false));
        viewModel.rechargeResponse = resp;
        viewModel.commonViewStateMutableLiveData.setValue(TransactionHistoryUIModel.Delete.INSTANCE);
    }
    
    @java.lang.Override()
    public void onFailure(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable t) {
        viewModel.commonViewStateMutableLiveData.setValue(new TransactionHistoryUIModel.ShowSnackBar(viewModel.getMsg(t)));
        viewModel.commonViewStateMutableLiveData.setValue(new TransactionHistoryUIModel.ShowProgress(false));
    }
}
