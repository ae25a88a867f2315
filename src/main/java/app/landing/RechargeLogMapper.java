/*
 * Passes a BaseResponse through an RxJava chain when its status is 200, first logging it with the
 * view model's class name.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;
import io.reactivex.functions.Function;

public final class RechargeLogMapper implements Function<BaseResponse, BaseResponse> {
    public final LandingViewModelImpl viewModelImpl;


    public RechargeLogMapper(LandingViewModelImpl viewModelImpl) {
        this.viewModelImpl = viewModelImpl;
    }

    @Override
    public final BaseResponse apply(BaseResponse t) throws SyncException {
        if (200 == t.getStatus()) {
            timber.log.Timber.d(viewModelImpl.className + " >> executeRecharge >> Resp: " + t);
            return t;
        } else {
            // Any other status is turned into a SyncException, so the stream errors with the
            // server's status and message.
            throw new SyncException(t.getStatus(), t.getMessage());
        }
    }
}
