/*
 * Checks a VerifyOtpResponse inside an RxJava chain. apply casts the emitted value, logs it with
 * the interactor's className, then throws SyncException on any status but 200 and otherwise
 * returns the same response.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.VerifyOtpResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class CafTxnDetailsCheck implements io.reactivex.functions.Function {
    public final KycInteractorImpl interactor;

    public CafTxnDetailsCheck(KycInteractorImpl kycInteractorImpl) {
        this.interactor = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        KycInteractorImpl this$0 = this.interactor;
        BaseResponse resp = (VerifyOtpResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Logging comes before the status check, so a rejected response is still logged. For
        // status 401, the log is written and then SyncException(401, message) is thrown.
        timber.log.Timber.d(this$0.className + " >> getCafTxnDetails >> VerifyOtpResp: " + resp);
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        return resp;
    }
}
