package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.resubmitDocument.ResubmitResponse;

import app.endless.error.SyncException;
import b.x.c.Intrinsics;

/**
 * Any status other than 200 becomes a SyncException carrying the response's status and message.
 * Only a 200 response is logged and passed on.
 */
public final class ValidateResponseMapper implements l.a.n.c {
    public final FtrPacksRepository presenter;

    @Override
    public final Object a(Object o) throws SyncException {
        FtrPacksRepository presenter = this.presenter;
        ResubmitResponse response = (ResubmitResponse) o;
        Intrinsics.e(presenter, "this$0");
        Intrinsics.e(response, "resp");
        if (200 != response.getStatus()) {
            throw new SyncException(response.getStatus(), response.getMessage());
        }
        r.a.a.a_4.a(presenter.tag + " >> validateResubmit >> Resp: " + response);
        return response;
    }

    public ValidateResponseMapper(FtrPacksRepository presenter) {
        this.presenter = presenter;
    }
}
