/*
 * Checks the response of an OTP send inside an RxJava chain. apply casts it to SendOtpResponse and
 * throws SyncException for any status but 200. Otherwise it logs under executeSendOtp and returns
 * the same response.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class SendOtpCheck implements io.reactivex.functions.Function {
    public final KycInteractorImpl interactor;

    public SendOtpCheck(KycInteractorImpl kycInteractorImpl) {
        this.interactor = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        KycInteractorImpl this$0 = this.interactor;
        BaseResponse sendOtpResp = (SendOtpResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(sendOtpResp, "sendOtpResp");
        // For status 200, the response continues downstream. For status 403, SyncException(403,
        // message) ends the chain with an error, and nothing is logged.
        if (200 != sendOtpResp.getStatus()) {
            throw new SyncException(sendOtpResp.getStatus(), sendOtpResp.getMessage());
        }
        timber.log.Timber.d(this$0.className + " >> executeSendOtp >> Resp: " + sendOtpResp);
        return sendOtpResp;
    }
}
