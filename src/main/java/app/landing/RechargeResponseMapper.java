package app.landing;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.TransactionLimitResponse;

import app.endless.error.SyncException;

public final class RechargeResponseMapper implements l.a.n.c {
    public final LandingPresenter presenter;

    @Override
    public final Object a(Object obj) throws SyncException {
        LandingPresenter presenter = this.presenter;
        TransactionLimitResponse response = (TransactionLimitResponse) obj;
        b.x.c.j_2.e(presenter, "this$0");
        b.x.c.j_2.e(response, "resp");
        // A status other than 200 throws SyncException with the status and message. A 200 response
        // is logged under executeRecharge and passed on unchanged.
        if (200 != response.getStatus()) {
            throw new SyncException(response.getStatus(), response.getMessage());
        }
        r.a.a.a_4.a(presenter.className + " >> executeRecharge >> Resp: " + response);
        return response;
    }

    public RechargeResponseMapper(LandingPresenter presenter) {
        this.presenter = presenter;
    }
}
