package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;

import app.endless.error.SyncException;
import b.x.c.Intrinsics;
import l.a.n.c;
import r.a.a.a_4;

/**
 * Any status other than 200 becomes a SyncException that carries the server status and message; a
 * 200 response is logged and returned unchanged.
 */
public final class CreateCafResponseMapper implements c {

    public final CafInteractorImpl fragment;

    public CreateCafResponseMapper(CafInteractorImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object obj) throws SyncException {
        CafInteractorImpl this$0 = this.fragment;
        CreateCafResponse resp = (CreateCafResponse) obj;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(resp, "resp");
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        a_4.a(this$0.className + " >> fetchFTRPacks >> Resp: " + resp);
        return resp;
    }
}
