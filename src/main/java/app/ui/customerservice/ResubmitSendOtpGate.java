package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

import app.endless.error.SyncException;

import b.x.c.Intrinsics;

public final class ResubmitSendOtpGate implements l.a.n.c {
    public final KycInteractorImpl interactor;

    public ResubmitSendOtpGate(KycInteractorImpl kycInteractorImpl) {
        this.interactor = kycInteractorImpl;
    }

    /**
     * Same rule as the other send-OTP check: status 200 returns the same object, and any other
     * status throws SyncException.
     */
    @Override
    public final Object a(Object obj) throws SyncException {
        KycInteractorImpl this$0 = this.interactor;
        BaseResponse resp = (SendOtpResponse) obj;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(resp, "resp");
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        // Runs only for accepted responses. Failures leave through the exception above.
        r.a.a.a_4.a(this$0.className + " >> validateResubmit >> Resp: " + resp);
        return resp;
    }
}
