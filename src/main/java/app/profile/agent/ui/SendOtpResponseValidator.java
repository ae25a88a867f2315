package app.profile.agent.ui;

import app.endless.error.SyncException;
import b.x.c.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

/**
 * Its used to validate send OTP resp, checks resp status and throw SyncException accordingly
 */
public final class SendOtpResponseValidator implements l.a.n.c {
    public final ProfileInteractorImpl profileViewModel;

    public SendOtpResponseValidator(ProfileInteractorImpl profileInteractorImpl) {
        this.profileViewModel = profileInteractorImpl;
    }

    /**
     * The response passes through only when its status is exactly 200. Every other status,
     * including other 2xx values, is thrown as a SyncException built from the response's own
     * status and message.
     */
    @Override
    public final Object a(Object obj) throws SyncException {
        ProfileInteractorImpl interactor = this.profileViewModel;
        BaseResponse sendOtpResp = (SendOtpResponse) obj;
        Intrinsics.e(interactor, "this$0");
        Intrinsics.e(sendOtpResp, "sendOtpResp");
        if (200 == sendOtpResp.getStatus()) {
            r.a.a.a_4.a(interactor.className + " >> executeSendOtp >> Resp: " + sendOtpResp);
            return sendOtpResp;
        }
        throw new SyncException(sendOtpResp.getStatus(), sendOtpResp.getMessage());
    }
}
