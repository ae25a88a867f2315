/*
 * Validates an agent-list response inside the Rx chain built by
 * TransactionHistoryInteractorImpl.getAgentList. A non-200 status becomes a SyncException, which
 * RxJava routes to the listener's onFailure. A 200 response is logged with the interactor's
 * className and passed on unchanged.
 */
package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;

import app.endless.error.SyncException;

/**
 * Checks the status of an agent list response and logs it when the call succeeded.
 */
public final class AgentListMapper implements io.reactivex.functions.Function {
    public final TransactionHistoryInteractorImpl interactor;

    public AgentListMapper(TransactionHistoryInteractorImpl transactionHistoryInteractorImpl) {
        this.interactor = transactionHistoryInteractorImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws SyncException {
        TransactionHistoryInteractorImpl transactionHistoryInteractorImpl = this.interactor;
        AgentResponse agentResponse = (AgentResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionHistoryInteractorImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agentResponse, "resp");
        // Only a status of exactly 200 counts as success; any other code, including other 2xx
        // codes, throws.
        if (200 != agentResponse.getStatus()) {
            throw new SyncException(agentResponse.getStatus(), agentResponse.getMessage());
        }
        timber.log.Timber.d(transactionHistoryInteractorImpl.className + " >> fetchPrepaidPacks >> Resp: " + agentResponse);
        return agentResponse;
    }
}
