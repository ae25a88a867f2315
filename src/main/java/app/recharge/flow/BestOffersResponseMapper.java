package app.recharge.flow;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers.ROffersResponse;

import l.a.n.c;

import r.a.a;

public final class BestOffersResponseMapper implements c {
    public final RechargeRepository repository;

    public BestOffersResponseMapper(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object a(Object o) {
        RechargeRepository repository = this.repository;
        ROffersResponse resp = (ROffersResponse) o;
        Integer status = resp.getStatus();
        // Status is a boxed Integer, so null is checked before unboxing. A null or non-200 status
        // passes through without a log line.
        if (status != null && 200 == status.intValue()) {
            a.a_4.a(repository.tag + " >> executeRecharge >> Resp: " + resp);
        }
        return resp;
    }
}
