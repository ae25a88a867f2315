/*
 * RxJava mapping step for transaction-limit responses. Status 200 passes the response through
 * unchanged after a debug log. Any other status throws SyncException with the response's status
 * and message, which ends the chain with an error.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.TransactionLimitResponse;

import app.endless.error.SyncException;

public final class RechargeResponseMapper implements io.reactivex.functions.Function {
    public final LandingViewModelImpl presenter;

    @Override
    public final Object apply(Object obj) throws SyncException {
        LandingViewModelImpl presenter = this.presenter;
        TransactionLimitResponse response = (TransactionLimitResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "resp");
        // For example, status 200 returns the same object, while status 503 throws
        // SyncException(503, message) and nothing is logged.
        if (200 != response.getStatus()) {
            throw new SyncException(response.getStatus(), response.getMessage());
        }
        timber.log.Timber.d(presenter.className + " >> executeRecharge >> Resp: " + response);
        return response;
    }

    public RechargeResponseMapper(LandingViewModelImpl presenter) {
        this.presenter = presenter;
    }
}
