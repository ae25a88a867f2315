/*
 * Passes a SendOtpResponse through an RxJava chain only when its status is 200. Any other status
 * makes apply throw SyncException. A passing response is logged under validateResubmit with the
 * interactor's className.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class ResubmitSendOtpGate implements io.reactivex.functions.Function {
    public final KycInteractorImpl interactor;

    public ResubmitSendOtpGate(KycInteractorImpl kycInteractorImpl) {
        this.interactor = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        KycInteractorImpl this$0 = this.interactor;
        BaseResponse resp = (SendOtpResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        // The check runs before logging, so a rejected response, say status 400, is never logged
        // here.
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(this$0.className + " >> validateResubmit >> Resp: " + resp);
        return resp;
    }
}
