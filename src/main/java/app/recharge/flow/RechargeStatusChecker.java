/*
 * An RxJava map step for recharge responses. It casts the item to RechargeResponse, logs it with
 * the repository tag only when the status is 200, and returns the same object without changing it.
 */
package app.recharge.flow;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

import io.reactivex.functions.Function;

import timber.log.Timber;

public final class RechargeStatusChecker implements Function {
    public final RechargeRepository repository;

    public RechargeStatusChecker(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object apply(Object o) {
        RechargeRepository repository = this.repository;
        // If upstream emits any other type, the cast throws ClassCastException and the stream ends
        // with an error.
        BaseResponse resp = (RechargeResponse) o;
        if (200 == resp.getStatus()) {
            Timber.d(repository.tag + " >> executeRecharge >> Resp: " + resp);
        }
        return resp;
    }
}
