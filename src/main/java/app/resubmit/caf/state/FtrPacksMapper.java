/*
 * Checks a fetched response inside an RxJava chain. A status other than 200 becomes a
 * SyncException carrying that status and message; otherwise the same object is logged and
 * returned.
 */
package app.resubmit.caf.state;

import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

public final class FtrPacksMapper implements io.reactivex.functions.Function {
    /**
     * Read only for its tag, which prefixes the log line.
     */
    public final FtrPacksRepository repository;

    public FtrPacksMapper(FtrPacksRepository repository) {
        this.repository = repository;
    }

    // Fails on any non-200 status, otherwise logs and passes the response on.
    @Override
    public final Object apply(Object o) throws SyncException {
        FtrPacksRepository repository = this.repository;
        // The cast throws if the upstream emits anything other than a BaseResponse.
        BaseResponse response = (BaseResponse) o;
        if (200 != response.getStatus()) {
            throw new SyncException(response.getStatus(), response.getMessage());
        }
        timber.log.Timber.d(new StringBuilder().append(repository.tag).append(" >> fetchFTRPacks >> Resp: ").append(response).toString());
        return response;
    }
}
