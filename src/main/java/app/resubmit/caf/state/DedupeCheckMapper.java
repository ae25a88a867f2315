/*
 * Checks a dedupe-check response in a reactive pipeline and passes it on unchanged only when its
 * status is 1165.
 */
package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DedupeCheckMapper implements Function<Object, Object> {
    public final FtrPacksRepository repository;

    @Override
    public final Object apply(Object o) throws SyncException {
        FtrPacksRepository repository = this.repository;
        BaseResponse response = (BaseResponse) o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(response, "t");
        // Success here is 1165, not 200 as in the other mappers, so a status of 200 throws
        // SyncException(200, message) like any other code; nothing is logged on failure.
        if (1165 != response.getStatus()) {
            throw new SyncException(response.getStatus(), response.getMessage());
        }
        AppLogger.log(repository.tag + " >> dedupeCheck >> Resp: " + response);
        return response;
    }

    public DedupeCheckMapper(FtrPacksRepository repository) {
        this.repository = repository;
    }
}
