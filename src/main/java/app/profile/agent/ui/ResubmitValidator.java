/*
 * RxJava mapping step that checks a BaseResponse and either returns it unchanged after logging it
 * under the owner's class name, or throws SyncException.
 */
package app.profile.agent.ui;

import app.util.text.FormatUtils;
import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

public final class ResubmitValidator implements io.reactivex.functions.Function
{
    public final ProfileInteractorImpl owner;

    public ResubmitValidator(ProfileInteractorImpl owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object resp) throws SyncException
    {
        ProfileInteractorImpl owner = this.owner;
        BaseResponse bs = (BaseResponse) resp;

        // Any status other than 200 aborts with the response's own status and message, and a throw
        // from apply reaches the stream as an error.
        if (200 != FormatUtils.getStatusChecked(owner, "this$0", bs, "resp"))
        {
            throw new SyncException(bs.getStatus(), bs.getMessage());
        }

        timber.log.Timber.d(FormatUtils.appendResponse(new StringBuilder(), owner.className, " >> validateResubmit >> Resp: ", bs));
        return bs;
    }
}
