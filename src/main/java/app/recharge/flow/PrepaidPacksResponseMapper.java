/*
 * An RxJava map step that checks a prepaid-packs response before passing it on. A non-200 status
 * or null data throws SyncException, carrying the response's status and message, which errors the
 * stream. Otherwise it logs the response and returns it unchanged.
 */
package app.recharge.flow;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse;

import app.endless.error.SyncException;

import io.reactivex.functions.Function;

import timber.log.Timber;

public final class PrepaidPacksResponseMapper implements Function {
    public final RechargeRepository repository;

    public PrepaidPacksResponseMapper(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object apply(Object o) throws SyncException {
        RechargeRepository repository = this.repository;
        PrepaidPacksResponse resp = (PrepaidPacksResponse) o;
        // The status check runs before logging, so failed responses are never logged here.
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        Timber.d(repository.tag + " >> fetchPrepaidPacks >> Resp: " + resp);
        // A 200 response with null data is rejected with the same exception.
        if (resp.getData() != null) {
            return resp;
        }
        throw new SyncException(resp.getStatus(), resp.getMessage());
    }
}
