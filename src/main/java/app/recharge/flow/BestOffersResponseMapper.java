/*
 * An RxJava map step for best-offers responses. It casts each item to ROffersResponse and writes a
 * debug log line, prefixed with the repository tag, only when the status is 200. It then returns
 * the same response unchanged.
 */
package app.recharge.flow;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers.ROffersResponse;

import io.reactivex.functions.Function;

import timber.log.Timber;

public final class BestOffersResponseMapper implements Function {
    public final RechargeRepository repository;

    public BestOffersResponseMapper(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object apply(Object o) {
        RechargeRepository repository = this.repository;
        ROffersResponse resp = (ROffersResponse) o;
        Integer status = resp.getStatus();
        // The status is a nullable Integer, so the null check keeps unboxing from throwing; a null
        // or non-200 status skips logging and raises no error.
        if (status != null && 200 == status.intValue()) {
            Timber.d(repository.tag + " >> executeRecharge >> Resp: " + resp);
        }
        return resp;
    }
}
