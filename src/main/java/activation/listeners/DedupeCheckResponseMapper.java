/*
 * Rx map step for the dedupe check: it lets a BaseResponse through only when its status is 200,
 * logging it with the interactor's class name, and otherwise throws SyncException carrying the
 * status and message.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;

import app.util.text.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import timber.log.Timber;

public final class DedupeCheckResponseMapper implements Function {
    public final CafInteractorImpl interactor;

    public DedupeCheckResponseMapper(CafInteractorImpl cafInteractorImpl) {
        this.interactor = cafInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        CafInteractorImpl cafInteractorImpl = this.interactor;
        BaseResponse baseResponse = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(cafInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(baseResponse, "t");
        // Nothing is logged before this check, so a failed response is recorded only by whatever
        // handles the SyncException downstream.
        if (200 != baseResponse.getStatus()) {
            throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
        }
        Timber.d(FormatUtils.appendResponse(new StringBuilder(), cafInteractorImpl.className, " >> dedupeCheck >> Resp: ", baseResponse));
        return baseResponse;
    }
}
