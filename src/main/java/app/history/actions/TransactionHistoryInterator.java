package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;

import app.dialog.click.BaseInteractor;
import app.recharge.flow.RechargeDetailsUIModel;

/**
 * The transaction (new connection) history screen's requests. TransactionHistoryInteractorImpl is
 * the implementation.
 */
public interface TransactionHistoryInterator extends BaseInteractor {

    /** The new connections of one day, of the given type, optionally for one agent. */
    void excuteFTRHistory(long date, String mobileNumber, String agentNumber, String type,
                          BaseInteractor.IResponseListener<FTRResponse> responseListener);

    /** The retailer's sub-agents, for the agent filter. */
    void getAgentList(BaseInteractor.IResponseListener<AgentResponse> responseListener);

    /** The first-time recharge of a new connection. */
    void executeRecharge(RechargeDetailsUIModel uiModel, BaseInteractor.IResponseListener<RechargeResponse> responseListener);

    /** The name TransactionHistoryViewModel calls excuteFTRHistory by. */
    default void getFTRHistory(long date, String mobileNumber, String agentNumber, String type,
                               BaseInteractor.IResponseListener<FTRResponse> responseListener) {
        excuteFTRHistory(date, mobileNumber, agentNumber, type, responseListener);
    }

    /** The name TransactionHistoryViewModel calls unbind by. */
    default void clear() {
        unbind();
    }
}
