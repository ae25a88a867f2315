/*
 * Maps a create-CAF network response inside an RxJava chain. Any status other than 200 becomes a
 * SyncException carrying the response's status and message, which sends the stream to its error
 * path; a 200 response is logged with the interactor's class name and passed on unchanged.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;

import app.endless.error.SyncException;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import timber.log.Timber;

public final class CreateCafResponseMapper implements Function {

    public final CafInteractorImpl fragment;

    public CreateCafResponseMapper(CafInteractorImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        CafInteractorImpl this$0 = this.fragment;
        CreateCafResponse resp = (CreateCafResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        Timber.d(this$0.className + " >> fetchFTRPacks >> Resp: " + resp);
        return resp;
    }
}
