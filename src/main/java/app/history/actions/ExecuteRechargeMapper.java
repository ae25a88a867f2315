/*
 * RxJava mapping step for recharge responses. A RechargeResponse passes through unchanged when its
 * status is 200; any other status throws SyncException carrying that status and message.
 * Successful responses are logged with the owner's class name.
 */
package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteRechargeMapper implements io.reactivex.functions.Function {

    public final TransactionHistoryInteractorImpl owner;

    public ExecuteRechargeMapper(TransactionHistoryInteractorImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        TransactionHistoryInteractorImpl this$0 = this.owner;
        // The cast throws ClassCastException if the stream emits anything other than a
        // RechargeResponse.
        BaseResponse resp = (RechargeResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Only exactly 200 counts as success; 201, for example, also throws.
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(this$0.className + " >> executeRecharge >> Resp: " + resp);
        return resp;
    }
}
