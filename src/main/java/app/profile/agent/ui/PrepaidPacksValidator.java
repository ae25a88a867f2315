/*
 * RxJava mapping step for agent responses: the incoming object is cast to AgentResponse, both it
 * and the held interactor are null-checked, and a status other than 200 becomes a SyncException
 * with the response's status and message.
 */
package app.profile.agent.ui;

import kotlin.jvm.internal.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.util.AppLogger;

public final class PrepaidPacksValidator implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl viewModel;

    public PrepaidPacksValidator(ProfileInteractorImpl profileInteractorImpl) {
        this.viewModel = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl profileInteractorImpl = this.viewModel;
        // An input that is not an AgentResponse fails here with a ClassCastException before any
        // status check.
        BaseResponse agentResponse = (AgentResponse) obj;
        Intrinsics.checkNotNullParameter(profileInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(agentResponse, "resp");
        if (200 != agentResponse.getStatus()) {
            throw new SyncException(agentResponse.getStatus(), agentResponse.getMessage());
        }
        // Logged only on success, after which the same object flows on unchanged.
        AppLogger.log(profileInteractorImpl.className + " >> fetchPrepaidPacks >> Resp: " + agentResponse);
        return agentResponse;
    }
}
