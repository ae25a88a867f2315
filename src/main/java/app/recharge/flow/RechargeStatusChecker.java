package app.recharge.flow;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

import l.a.n.c;

import r.a.a;

public final class RechargeStatusChecker implements c {
    public final RechargeRepository repository;

    public RechargeStatusChecker(RechargeRepository rechargeRepository) {
        this.repository = rechargeRepository;
    }

    @Override
    public final Object a(Object o) {
        RechargeRepository repository = this.repository;
        BaseResponse resp = (RechargeResponse) o;
        // A 200 is logged under the executeRecharge label. Other statuses are returned without
        // logging and are never dropped.
        if (200 == resp.getStatus()) {
            a.a_4.a(repository.tag + " >> executeRecharge >> Resp: " + resp);
        }
        return resp;
    }
}
