/*
 * Checks a validate-resubmit response in a reactive pipeline, returning it unchanged when its
 * status is 200 and otherwise throwing SyncException with the status and message.
 */
package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidateResubmitResponse;

import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateResubmitMapper implements Function<Object, Object> {
    public final FtrPacksRepository repository;

    @Override
    public final Object apply(Object o) throws SyncException {
        FtrPacksRepository repository = this.repository;
        BaseResponse response = (ValidateResubmitResponse) o;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(response, "resp");
        // Any status other than 200, such as 400, throws SyncException(400, message) before
        // logging, so only successful responses are logged; input that is not a
        // ValidateResubmitResponse fails earlier at the cast.
        if (200 != response.getStatus()) {
            throw new SyncException(response.getStatus(), response.getMessage());
        }
        AppLogger.log(repository.tag + " >> validateResubmit >> Resp: " + response);
        return response;
    }

    public ValidateResubmitMapper(FtrPacksRepository repository) {
        this.repository = repository;
    }
}
