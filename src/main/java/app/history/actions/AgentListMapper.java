package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;

import app.endless.error.ApiResponseException;

/**
 * Checks the status of an agent list response and logs it when the call succeeded.
 */
public final class AgentListMapper implements l.a.n.c {
    public final TransactionHistoryInteractorImpl interactor;

    public AgentListMapper(TransactionHistoryInteractorImpl transactionHistoryInteractorImpl) {
        this.interactor = transactionHistoryInteractorImpl;
    }

    @Override // l.a.n.c
    public final Object a(Object obj) throws ApiResponseException {
        TransactionHistoryInteractorImpl transactionHistoryInteractorImpl = this.interactor;
        AgentResponse agentResponse = (AgentResponse) obj;
        b.x.c.j_2.e(transactionHistoryInteractorImpl, "this$0");
        b.x.c.j_2.e(agentResponse, "resp");
        // Any status other than 200 is thrown as ApiResponseException with the response's status
        // and message, so the subscriber gets it through onFailure and never through onSuccess.
        if (200 != agentResponse.getStatus()) {
            throw new ApiResponseException(agentResponse.getStatus(), agentResponse.getMessage());
        }
        r.a.a.a_4.a(transactionHistoryInteractorImpl.className + " >> fetchPrepaidPacks >> Resp: " + agentResponse);
        return agentResponse;
    }
}
