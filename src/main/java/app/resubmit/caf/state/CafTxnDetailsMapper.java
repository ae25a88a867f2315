/*
 * Checks a CAF transaction response in a reactive pipeline: it logs the response with the
 * repository's tag, returns it unchanged when its status is 200, and otherwise throws
 * SyncException with the status and message.
 */
package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxnResponse;

import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CafTxnDetailsMapper implements Function<Object, Object> {
    public final FtrPacksRepository repository;

    @Override
    public final Object apply(Object o) throws SyncException {
        FtrPacksRepository repository = this.repository;
        // Input that is not a CafTxnResponse fails here with ClassCastException.
        BaseResponse response = (CafTxnResponse) o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(response, "resp");
        // Logging comes before the status check, so failed responses are logged too.
        AppLogger.log(repository.tag + " >> getCafTxnDetails >> VerifyOtpResp: " + response);
        if (200 != response.getStatus()) {
            throw new SyncException(response.getStatus(), response.getMessage());
        }
        return response;
    }

    public CafTxnDetailsMapper(FtrPacksRepository repository) {
        this.repository = repository;
    }
}
