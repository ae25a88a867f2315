/*
 * Rx map step for the CAF execute call: it logs the RechargeResponse, passes it on when its status
 * is 200, and otherwise throws SyncException, which Rx delivers to the subscriber as an error.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import timber.log.Timber;

public final class CafExecuteResponseMapper implements Function {
    public final CafInteractorImpl interactor;

    public CafExecuteResponseMapper(CafInteractorImpl cafInteractorImpl) {
        this.interactor = cafInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        CafInteractorImpl cafInteractorImpl = this.interactor;
        RechargeResponse rechargeResponse = (RechargeResponse) obj;
        Intrinsics.checkNotNullParameter(cafInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(rechargeResponse, "resp");
        Timber.Tree logger = Timber.asTree();
        logger.d(((Object) cafInteractorImpl.className) + " >> executeCaf >> Map: " + rechargeResponse);
        // The status is compared as an int; a response with status 404 becomes SyncException(404,
        // its message), and the second log line is then skipped, so only the first "Map" line
        // records the failure.
        if (200 != Integer.valueOf(rechargeResponse.getStatus()).intValue()) {
            throw new SyncException(Integer.valueOf(rechargeResponse.getStatus()).intValue(), rechargeResponse.getMessage());
        }
        logger.d(((Object) cafInteractorImpl.className) + " >> executeCaf >> Resp: " + rechargeResponse);
        return rechargeResponse;
    }
}
