package app.landing;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerDataReposne;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;

public final class PrepaidPacksResponseMapper implements l.a.n.c {
    public final LandingPresenter presenter;

    @Override
    public final Object a(Object obj) throws SyncException {
        LandingPresenter presenter = this.presenter;
        // The input is cast to BannerDataReposne, so any other response type throws
        // ClassCastException here.
        BaseResponse baseResponse = (BannerDataReposne) obj;
        b.x.c.j_2.e(presenter, "this$0");
        b.x.c.j_2.e(baseResponse, "resp");
        // A status other than 200 throws SyncException with the status and message. Only a 200
        // response is logged and returned.
        if (200 != baseResponse.getStatus()) {
            throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
        }
        r.a.a.a_4.a(presenter.className + " >> fetchPrepaidPacks >> Resp: " + baseResponse);
        return baseResponse;
    }

    public PrepaidPacksResponseMapper(LandingPresenter presenter) {
        this.presenter = presenter;
    }
}
