/*
 * RxJava mapping step that passes a BaseResponse through only when its status is 200, logging it
 * with the interactor's class name first; any other status becomes a SyncException carrying the
 * response's status and message, which ends the stream with an error.
 */
package app.profile.agent.ui;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import app.endless.error.SyncException;
import app.util.text.FormatUtils;
import com.zalmevex.xlabs.retailer.sl.util.AppLogger;

public final class PrepaidPacksChecker implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl viewModel;

    public PrepaidPacksChecker(ProfileInteractorImpl profileInteractorImpl) {
        this.viewModel = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl profileInteractorImpl = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        // A status of, for example, 404 skips the log and throws with that 404 and the response
        // message.
        if (200 != FormatUtils.getStatusChecked(profileInteractorImpl, "this$0", baseResponse, "resp")) {
            throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
        }
        AppLogger.log(FormatUtils.appendResponse(new StringBuilder(), profileInteractorImpl.className, " >> fetchPrepaidPacks >> Resp: ", baseResponse));
        return baseResponse;
    }
}
