/*
 * An RxJava Function that checks a CheckVlResponse's status: 200 passes the same object on after
 * logging it, and any other code ends the stream with a SyncException holding that code and the
 * server message.
 */
package app.profile.agent.ui;

import app.endless.error.SyncException;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.CheckVlResponse;

import com.zalmevex.xlabs.retailer.sl.util.AppLogger;

// Passes the response on when its status is 200, else fails with its status and message.
public final class CheckVlResponseMapper implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl interactor;

    public CheckVlResponseMapper(ProfileInteractorImpl profileInteractorImpl) {
        this.interactor = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        // Only the interactor's className is used, as the log prefix.
        ProfileInteractorImpl profileInteractorImpl = this.interactor;
        // Anything other than a CheckVlResponse fails this cast with ClassCastException.
        CheckVlResponse checkVlResponse = (CheckVlResponse) obj;
        if (200 == checkVlResponse.getStatus()) {
            AppLogger.log(profileInteractorImpl.className + " >> fetchPrepaidPacks >> Resp: " + checkVlResponse);
            return checkVlResponse;
        }
        throw new SyncException(checkVlResponse.getStatus(), checkVlResponse.getMessage());
    }
}
