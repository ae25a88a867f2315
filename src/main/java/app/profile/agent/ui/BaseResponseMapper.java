/*
 * An RxJava Function placed in a response stream: it lets only status-200 BaseResponse objects
 * through unchanged and turns every other status into a SyncException, so downstream subscribers
 * see failures on the error path.
 */
package app.profile.agent.ui;

import app.endless.error.SyncException;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import com.zalmevex.xlabs.retailer.sl.util.AppLogger;

// Passes the response on when its status is 200, else fails with its status and message.
public final class BaseResponseMapper implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl interactor;

    public BaseResponseMapper(ProfileInteractorImpl profileInteractorImpl) {
        this.interactor = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl profileInteractorImpl = this.interactor;
        // The cast fails with ClassCastException if the stream emits anything other than a
        // BaseResponse.
        BaseResponse baseResponse = (BaseResponse) obj;
        if (200 == baseResponse.getStatus()) {
            // The log line is prefixed with the interactor's className.
            AppLogger.log(profileInteractorImpl.className + " >> fetchPrepaidPacks >> Resp: " + baseResponse);
            return baseResponse;
        }
        throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
    }
}
