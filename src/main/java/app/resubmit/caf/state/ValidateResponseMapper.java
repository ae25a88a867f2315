/*
 * RxJava mapping step that lets only successful resubmit responses through. A status other than
 * 200 becomes a SyncException carrying the status and message; a 200 response is logged with the
 * presenter's tag and passed on unchanged.
 */
package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.resubmitDocument.ResubmitResponse;

import app.endless.error.SyncException;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateResponseMapper implements io.reactivex.functions.Function {
    public final FtrPacksRepository presenter;

    @Override
    public final Object apply(Object o) throws SyncException {
        FtrPacksRepository presenter = this.presenter;
        ResubmitResponse response = (ResubmitResponse) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(response, "resp");
        // For example, a status of 401 throws SyncException(401, message), which ends the stream
        // with an error.
        if (200 != response.getStatus()) {
            throw new SyncException(response.getStatus(), response.getMessage());
        }
        timber.log.Timber.d(presenter.tag + " >> validateResubmit >> Resp: " + response);
        return response;
    }

    public ValidateResponseMapper(FtrPacksRepository presenter) {
        this.presenter = presenter;
    }
}
