/*
 * RxJava mapping step like NicMatchMapper, but it passes two statuses downstream unchanged, 200
 * and 1172, and logs each through Timber. Every other status is thrown as a SyncException with the
 * response's status and message.
 */
package app.brinelor.capture;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BrineLorResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class NicMatchTolerantMapper implements io.reactivex.functions.Function {
    public final BrineLorRepository viewModel;

    @Override
    public final Object apply(Object t) throws SyncException {
        BrineLorRepository repository = this.viewModel;
        BrineLorResponse nicMatchResp = (BrineLorResponse) t;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(nicMatchResp, "nicMatchResp");
        // Both accepted statuses reach subscribers as ordinary values, so subscribers must read
        // the status themselves. ExecuteNicMatchListener, for instance, shows 200 as success and
        // turns 1172 into ApiErrorState.
        if (200 == nicMatchResp.getStatus()) {
            timber.log.Timber.d(repository.className + " >> validateNicMatch >> Resp: " + nicMatchResp);
            return nicMatchResp;
        } else if (nicMatchResp.getStatus() == 1172) {
            timber.log.Timber.d(repository.className + " >> validateNicMatch >> Resp: " + nicMatchResp);
            return nicMatchResp;
        } else {
            // Example: status 500 becomes SyncException(500, message), which RxJava delivers as
            // onError.
            throw new SyncException(nicMatchResp.getStatus(), nicMatchResp.getMessage());
        }
    }

    public NicMatchTolerantMapper(BrineLorRepository repo) {
        this.viewModel = repo;
    }
}
