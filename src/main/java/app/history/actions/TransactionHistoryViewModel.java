package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.Result;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;

import kotlin.Metadata;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

@Metadata(d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\u0002\b\f\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J&\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u00062\u0006\u0010\u001d\u001a\u00020\u00062\u0006\u0010\u001e\u001a\u00020\u0006J\u000e\u0010\u001f\u001a\u00020\u00192\u0006\u0010 \u001a\u00020\u0006J\u0006\u0010!\u001a\u00020\u0019J\u0016\u0010\"\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010#\u001a\u00020\u0006J\b\u0010$\u001a\u00020\u0019H\u0014J\u000e\u0010%\u001a\u00020\u00192\u0006\u0010&\u001a\u00020\u0017R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\t0\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u000e\u001a\u00020\u000fX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006'", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryViewModel;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseViewModel;", "transactionHistoryInterator",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryInterator;",
        "(Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryInterator;)V",
        "className", "", "commonViewStateLiveData", "Landroidx/lifecycle/LiveData;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryUIModel;",
        "getCommonViewStateLiveData", "()Landroidx/lifecycle/LiveData;", "commonViewStateMutableLiveData",
        "Landroidx/lifecycle/MutableLiveData;", "rechargeResponse",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RechargeResponse;", "getRechargeResponse",
        "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RechargeResponse;", "setRechargeResponse",
        "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RechargeResponse;)V",
        "getTransactionHistoryInterator",
        "()Lcom/zalmevex/xlabs/retailer/sl/ui/historyViewPager/fragments/transactionHistory/TransactionHistoryInterator;",
        "uiModel", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeDetailsUIModel;", "callFTRHistory", "", "date",
        "", "mobileNUmber", "agentNumber", "type", "deleteTransaction", "transactionid", "executeAgentList",
        "fetchTransactionHistory", "mpin", "onCleared", "recharge", "mobile", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class TransactionHistoryViewModel extends BaseViewModel {
    public RechargeResponse rechargeResponse;
    @org.jetbrains.annotations.NotNull()
    public final TransactionHistoryInterator transactionHistoryInterator;
    public final java.lang.String className;
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<TransactionHistoryUIModel> commonViewStateMutableLiveData;
    
    public TransactionHistoryViewModel(@org.jetbrains.annotations.NotNull()
    TransactionHistoryInterator transactionHistoryInterator) {
        super();
        this.transactionHistoryInterator = transactionHistoryInterator;
        this.className = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionHistoryViewModel.class).getSimpleName();
        this.commonViewStateMutableLiveData = new MutableLiveData<>();
    }
    
    public final void callFTRHistory(long date, @org.jetbrains.annotations.NotNull()
    java.lang.String mobileNUmber, @org.jetbrains.annotations.NotNull()
    java.lang.String agentNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String type) {
        transactionHistoryInterator.getFTRHistory(date, mobileNUmber, agentNumber, type, new BaseInteractor.IResponseListener<FTRResponse>() {
            @java.lang.Override()
            public void onFailure(java.lang.Throwable t) {
                commonViewStateMutableLiveData.setValue(new TransactionHistoryUIModel.ShowProgress(false));
                commonViewStateMutableLiveData.setValue(new TransactionHistoryUIModel.ShowSnackBar(TransactionHistoryViewModel.this.getMsg(t)));
            }
            
            @java.lang.Override()
            public void onProgress() {
                commonViewStateMutableLiveData.setValue(new TransactionHistoryUIModel.ShowProgress(true, R.string.loader));
            }
            
            @java.lang.Override()
            public void onSuccess(FTRResponse resp) {
                commonViewStateMutableLiveData.setValue(new TransactionHistoryUIModel.ShowProgress(false));
                Result result = resp.getResult();
                if (result != null) commonViewStateMutableLiveData.setValue(new TransactionHistoryUIModel.FTRResp(result));
            }
        });
    }
    
    /** The form TransactionHistoryObserver calls, with the day as a Date. */
    public final void callFTRHistory(java.util.Date date, java.lang.String mobileNUmber, java.lang.String agentNumber, java.lang.String type) {
        callFTRHistory(date.getTime(), mobileNUmber, agentNumber, type);
    }

    @java.lang.Override()
    public void onCleared() {
        super.onCleared();
        Timber.d(className + " >> onCleared");
        transactionHistoryInterator.clear();
    }
}
