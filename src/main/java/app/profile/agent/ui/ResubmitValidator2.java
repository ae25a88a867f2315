/*
 * Acts as an RxJava Function, so when it throws a SyncException the stream ends with an error
 * instead of a value. It holds a ProfileInteractorImpl whose className tags the debug log line.
 */
package app.profile.agent.ui;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;
import app.util.text.FormatUtils;

public final class ResubmitValidator2 implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl this$0;

    public ResubmitValidator2(ProfileInteractorImpl profileInteractorImpl) {
        this.this$0 = profileInteractorImpl;
    }

    // Passes the response on only when its status is 200, else fails with its status and message
    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl this$0 = this.this$0;
        BaseResponse response = (BaseResponse) obj;
        // The status used for the check comes from FormatUtils, which is given both objects with
        // their names. The thrown error instead reads getStatus straight from the response.
        int status = FormatUtils.getStatusChecked(this$0, "this$0", response, "resp");
        if (200 == status) {
            // The log line is the className, then the validateResubmit tag, then the response.
            timber.log.Timber.d(FormatUtils.appendResponse(new StringBuilder(), this$0.className, " >> validateResubmit >> Resp: ", response));
            return response;
        }
        throw new SyncException(response.getStatus(), response.getMessage());
    }
}
