/*
 * Passes each recharge response through an RxJava chain unchanged. A response is logged at debug
 * level, with the repository tag, only when its status equals 200; other statuses pass through
 * silently.
 */
package app.recharge.flow;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

import io.reactivex.functions.Function;

import timber.log.Timber;

public final class RechargeStatusLogger implements Function {
    public final RechargeRepository repository;

    public RechargeStatusLogger(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object apply(Object o) {
        RechargeRepository repository = this.repository;
        // Reading the status through BaseResponse still needs the RechargeResponse cast, which
        // fails for other item types.
        BaseResponse resp = (RechargeResponse) o;
        if (200 == resp.getStatus()) {
            Timber.d(repository.tag + " >> executeRecharge >> Resp: " + resp);
        }
        return resp;
    }
}
