/*
 * Acts as an RxJava map step that lets a BaseResponse with status 200 through unchanged after a
 * debug log, and fails the stream otherwise.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;
import io.reactivex.functions.Function;

public final class RechargeResultMapper implements Function<BaseResponse, BaseResponse> {
    public final LandingViewModelImpl viewModelImpl;


    public RechargeResultMapper(LandingViewModelImpl viewModelImpl) {
        this.viewModelImpl = viewModelImpl;
    }

    @Override
    public final BaseResponse apply(BaseResponse resp) throws SyncException {
        // The check is an exact match on 200, so a code such as 201 still throws.
        if (200 == resp.getStatus()) {
            timber.log.Timber.d(viewModelImpl.className + " >> executeRecharge >> Resp: " + resp);
            return resp;
        } else {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
    }
}
