/*
 * Maps a dedupe-check response inside an RxJava chain. Statuses 200 and 1229 are both treated as
 * success, logged with the interactor's class name and passed on unchanged. Every other status
 * becomes a SyncException with the response's status and message, routing the stream to its error
 * handler.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;
import kotlin.jvm.internal.Intrinsics;
import app.util.text.FormatUtils;
import io.reactivex.functions.Function;
import timber.log.Timber;

public final class DedupeCheckResponseMapper2 implements Function {

    public final CafInteractorImpl fragment;

    public DedupeCheckResponseMapper2(CafInteractorImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        CafInteractorImpl this$0 = this.fragment;
        BaseResponse t = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(t, "t");
        if (t.getStatus() == 200 || t.getStatus() == 1229) {
            Timber.d(FormatUtils.appendResponse(new StringBuilder(), this$0.className, " >> dedupeCheck >> Resp: ", t));
            return t;
        }
        throw new SyncException(t.getStatus(), t.getMessage());
    }
}
