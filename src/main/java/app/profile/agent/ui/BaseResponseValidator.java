/*
 * Checks a BaseResponse inside an RxJava chain. A status of 200 lets the response through
 * unchanged after a debug log; any other status throws SyncException with that status and the
 * server message.
 */
package app.profile.agent.ui;

import app.endless.error.SyncException;
import kotlin.jvm.internal.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * Its used to validate {@link BaseResponse}, checks resp status and throw SyncException accordingly
 */
public final class BaseResponseValidator implements io.reactivex.functions.Function {
    /**
     * Used only for its className, which prefixes the debug log line.
     */
    public final ProfileInteractorImpl profileViewModel;

    public BaseResponseValidator(ProfileInteractorImpl profileInteractorImpl) {
        this.profileViewModel = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl interactor = this.profileViewModel;
        BaseResponse resp = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        if (200 == resp.getStatus()) {
            timber.log.Timber.d(interactor.className + " >> validateResubmit >> Resp: " + resp);
            return resp;
        }
        // For example, a response with status 401 reaches here and is rethrown as
        // SyncException(401, message).
        throw new SyncException(resp.getStatus(), resp.getMessage());
    }
}
