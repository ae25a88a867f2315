package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.TransactionHistoryResponse;

import app.dialog.click.BaseInteractor;
import app.recharge.flow.RechargeDetailsUIModel;

/**
 * The reload history screen's requests. ReloadHistoryInteractorImpl is the implementation.
 */
public interface ReloadHistoryInterator extends BaseInteractor {

    /** The reloads of one day; msisdn filters by customer number when not empty. */
    void fetchTransactionHistory(String msisdn, long date, String mpin, String agentNumber,
                                 BaseInteractor.IResponseListener<TransactionHistoryResponse> responseListener);

    /** The first-time recharge of a new connection. */
    void executeRecharge(RechargeDetailsUIModel uiModel, BaseInteractor.IResponseListener<RechargeResponse> responseListener);

    /** The new connections of one day. */
    void excuteFTRHistory(long date, String mobileNumber, BaseInteractor.IResponseListener<FTRResponse> responseListener);

    /** The retailer's sub-agents, for the agent filter. */
    void getAgentList(BaseInteractor.IResponseListener<AgentResponse> responseListener);
}
