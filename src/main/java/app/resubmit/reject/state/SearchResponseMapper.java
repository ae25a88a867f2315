/*
 * Rx map step for the mobile-number search request that lets a response through only when its
 * status is 200.
 */
package app.resubmit.reject.state;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResponse;

import app.endless.error.SyncException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SearchResponseMapper implements Function {
    public final RejectInteractorImpl interactor;

    public SearchResponseMapper(RejectInteractorImpl rejectInteractorImpl) {
        this.interactor = rejectInteractorImpl;
    }

    @Override
    public Object apply(Object resp) throws SyncException {
        RejectInteractorImpl interactor = this.interactor;
        RejectResponse response = (RejectResponse) resp;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        Intrinsics.checkNotNullParameter(response, "resp");
        // Any other status, e.g. 404, becomes a SyncException carrying that status and the server
        // message. Thrown inside map, it ends the stream and reaches the subscriber's error
        // callback instead of onSuccess.
        if (200 != response.getStatus()) {
            throw new SyncException(response.getStatus(), response.getMessage());
        }
        Timber.d(interactor.className + " >> fetchPrepaidPacks >> Resp: " + response);
        return response;
    }
}
