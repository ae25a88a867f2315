/*
 * Rx mapping step for the SIM availability call. A BaseResponse with status 200 is logged under
 * the simAvailability label and returned as is. Any other status becomes a SyncException holding
 * that status and message, so the stream ends in an error instead of a value.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;

import app.util.text.FormatUtils;

public final class SimAvailabilityResponseMapper implements io.reactivex.functions.Function {

    public final CafInteractorImpl owner;

    public SimAvailabilityResponseMapper(CafInteractorImpl owner) {
        this.owner = owner;
    }


    @Override
    public final Object apply(Object obj) throws SyncException {
        CafInteractorImpl this$0 = owner;
        BaseResponse baseResponse = (BaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "t");
        // Only an exact 200 passes. For example, a response with status 201 or 204 still throws.
        if (200 != baseResponse.getStatus()) {
            throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
        } else {
            timber.log.Timber.d(FormatUtils.appendResponse(new StringBuilder(), this$0.className, " >> simAvailability >> Resp: ", baseResponse));
            return baseResponse;
        }
    }
}
