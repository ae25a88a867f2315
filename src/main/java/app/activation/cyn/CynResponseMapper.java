/*
 * RxJava mapping step for the fetch-numbers response. A CynReposne with status 200 is logged at
 * debug level with the owner's class name and passed on unchanged. Any other status becomes a
 * SyncException holding the status and message, which ends the stream with an error.
 */
package app.activation.cyn;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CynReposne;

import app.endless.error.SyncException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CynResponseMapper implements Function {
    public final CynInteractorImpl owner;

    public CynResponseMapper(CynInteractorImpl cynInteractorImpl) {
        this.owner = cynInteractorImpl;
    }

    @Override
    public final Object apply(Object t) throws SyncException {
        CynInteractorImpl cynInteractorImpl = this.owner;
        CynReposne cynReposne = (CynReposne) t;
        Intrinsics.checkNotNullParameter(cynInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(cynReposne, "t");
        if (200 != cynReposne.getStatus()) {
            throw new SyncException(cynReposne.getStatus(), cynReposne.getMessage());
        }
        timber.log.Timber.d(cynInteractorImpl.className + " >> fetchNumbers >> Resp: " + cynReposne);
        return cynReposne;
    }

}
