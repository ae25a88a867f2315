/*
 * Checks a SendOtpResponse inside an RxJava chain. apply throws SyncException with the status and
 * message for any status but 200. Otherwise it logs the response under validateResubmit and
 * returns it unchanged.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class ResubmitSendOtpCheck implements io.reactivex.functions.Function {
    public final KycInteractorImpl interactor;

    public ResubmitSendOtpCheck(KycInteractorImpl kycInteractorImpl) {
        this.interactor = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        KycInteractorImpl this$0 = this.interactor;
        // A null value or a value of another response type fails here or at the next null check,
        // before the status is read.
        BaseResponse resp = (SendOtpResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(this$0.className + " >> validateResubmit >> Resp: " + resp);
        return resp;
    }
}
