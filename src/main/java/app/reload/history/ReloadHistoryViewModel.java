package app.reload.history;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;

import app.recharge.flow.RechargeDetailsUIModel;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

/**
 * Holds the reload history screen state. The callbacks in this package post their results to
 * commonViewStateMutableLiveData.
 */
public final class ReloadHistoryViewModel extends BaseViewModel {
    public final ReloadHistoryInterator interactor;
    public final String className;
    public final MutableLiveData<ReloadHistoryUIModel> commonViewStateMutableLiveData;

    public ReloadHistoryViewModel(ReloadHistoryInterator interactor) {
        this.interactor = interactor;
        this.className = Reflection.getOrCreateKotlinClass(ReloadHistoryViewModel.class).getSimpleName();
        this.commonViewStateMutableLiveData = new MutableLiveData<>();
    }

    /**
     * The reloads of the day of date, for the MPIN given; customerNumber and agentNumber filter
     * when not empty.
     */
    public final void fetchTransactionHistory(long date, String mpin, String customerNumber, String agentNumber) {
        interactor.fetchTransactionHistory(customerNumber, date, mpin, agentNumber, new TransactionCallback(this));
    }

    /** The new connections of the day of date. */
    public final void callFTRHistory(long date, String mobileNumber) {
        interactor.excuteFTRHistory(date, mobileNumber, new FtrCallback(this));
    }

    /** The retailer's agents, for the agent filter. */
    public final void executeAgentList() {
        interactor.getAgentList(new AgentListCallback(this));
    }

    /** The first-time recharge of a new connection. */
    public final void recharge(RechargeDetailsUIModel uiModel) {
        interactor.executeRecharge(uiModel, new RechargeCallback(this, uiModel));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Timber.d(className + " >> onCleared");
        interactor.unbind();
    }
}
