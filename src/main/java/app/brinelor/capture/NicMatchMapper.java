/*
 * RxJava mapping step that lets a nicMatch response through only when its status is 200, logging
 * it through Timber with the repository's class name. Any other status is thrown as a
 * SyncException carrying that status and message.
 */
package app.brinelor.capture;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BrineLorResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class NicMatchMapper implements io.reactivex.functions.Function {
    /**
     * Holds the repository despite its name; only its className is read, for the log line.
     */
    public final BrineLorRepository viewModel;

    @Override
    public final Object apply(Object t) throws SyncException {
        BrineLorRepository repository = this.viewModel;
        BrineLorResponse nicMatchResp = (BrineLorResponse) t;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(nicMatchResp, "nicMatchResp");
        if (200 == nicMatchResp.getStatus()) {
            timber.log.Timber.d(repository.className + " >> validateNicMatch >> Resp: " + nicMatchResp);
            return nicMatchResp;
        }
        // Throwing inside apply makes RxJava emit onError, so subscribers receive the failure
        // instead of a value. For example, status 404 becomes SyncException(404, message).
        throw new SyncException(nicMatchResp.getStatus(), nicMatchResp.getMessage());
    }

    public NicMatchMapper(BrineLorRepository repo) {
        this.viewModel = repo;
    }
}
