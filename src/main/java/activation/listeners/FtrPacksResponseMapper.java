/*
 * Rx mapping step for the FTR packs call that lets a BaseResponse through only when its status is
 * 200. Any other status becomes a SyncException carrying the status and message, which Rx delivers
 * to the subscriber as an error. On success the response is logged and the same object is returned
 * unchanged.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;

import app.util.text.FormatUtils;

public final class FtrPacksResponseMapper implements io.reactivex.functions.Function {

    public final CafInteractorImpl owner;

    public FtrPacksResponseMapper(CafInteractorImpl owner) {
        this.owner = owner;
    }


    @Override
    public final Object apply(Object obj) throws SyncException {
        CafInteractorImpl this$0 = owner;
        BaseResponse baseResponse = (BaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "resp");
        if (200 != baseResponse.getStatus()) {
            throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
        } else {
            timber.log.Timber.d(FormatUtils.appendResponse(new StringBuilder(), this$0.className, " >> fetchFTRPacks >> Resp: ", baseResponse));
            return baseResponse;
        }
    }
}
