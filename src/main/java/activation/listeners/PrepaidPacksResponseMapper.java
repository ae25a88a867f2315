/*
 * Rx mapping step that lets a PrepaidPacksResponse through only when its status equals 200. Any
 * other status throws a SyncException with the response's status and message, which surfaces
 * downstream as an Rx error.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse;

import app.endless.error.SyncException;

public final class PrepaidPacksResponseMapper implements io.reactivex.functions.Function {

    public final CafInteractorImpl owner;

    public PrepaidPacksResponseMapper(CafInteractorImpl owner) {
        this.owner = owner;
    }


    @Override
    public final Object apply(Object obj) throws SyncException {
        CafInteractorImpl this$0 = owner;
        PrepaidPacksResponse prepaidPacksResponse = (PrepaidPacksResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prepaidPacksResponse, "resp");
        if (200 != prepaidPacksResponse.getStatus()) {
            throw new SyncException(prepaidPacksResponse.getStatus(), prepaidPacksResponse.getMessage());
        } else {
            // The success log builds its text by plain concatenation, so the response appears
            // through its toString. The other mappers here format through
            // FormatUtils.appendResponse instead.
            timber.log.Timber.d(this$0.className + " >> fetchFTRPacks >> Resp: " + prepaidPacksResponse);
            return prepaidPacksResponse;
        }
    }
}
