/*
 * RxJava mapping step that lets a banner-data response through only when its status is 200,
 * logging it under the presenter's class name. Any other status throws SyncException carrying the
 * status and message, which ends the chain with an error.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerDataReposne;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;

public final class PrepaidPacksResponseMapper implements io.reactivex.functions.Function {
    public final LandingViewModelImpl presenter;

    @Override
    public final Object apply(Object obj) throws SyncException {
        LandingViewModelImpl presenter = this.presenter;
        // The input must be a BannerDataReposne, or this cast throws ClassCastException. After the
        // cast it is used only through its BaseResponse view.
        BaseResponse baseResponse = (BannerDataReposne) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "resp");
        if (200 != baseResponse.getStatus()) {
            throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
        }
        timber.log.Timber.d(presenter.className + " >> fetchPrepaidPacks >> Resp: " + baseResponse);
        return baseResponse;
    }

    public PrepaidPacksResponseMapper(LandingViewModelImpl presenter) {
        this.presenter = presenter;
    }
}
