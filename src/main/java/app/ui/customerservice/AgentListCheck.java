/*
 * Checks an agent-list response inside an RxJava chain. apply casts the emitted value and throws
 * SyncException on any status but 200. Otherwise it logs the response with the interactor's
 * className and returns that same response unchanged.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class AgentListCheck implements io.reactivex.functions.Function {
    public final KycInteractorImpl interactor;

    public AgentListCheck(KycInteractorImpl kycInteractorImpl) {
        this.interactor = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        KycInteractorImpl this$0 = this.interactor;
        BaseResponse resp = (AgentResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        // The status check runs before logging, so a status of 500 throws SyncException(500,
        // message) without being logged.
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(this$0.className + " >> getAgentList >> Resp: " + resp);
        return resp;
    }
}
