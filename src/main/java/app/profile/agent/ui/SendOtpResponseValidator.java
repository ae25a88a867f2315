/*
 * Checks a send-OTP response inside an RxJava chain. A status of 200 returns the same response
 * after a debug log. Any other status throws SyncException with the response's status and message,
 * which RxJava delivers downstream as an error.
 */
package app.profile.agent.ui;

import app.endless.error.SyncException;
import kotlin.jvm.internal.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

/**
 * Its used to validate send OTP resp, checks resp status and throw SyncException accordingly
 */
public final class SendOtpResponseValidator implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl profileViewModel;

    public SendOtpResponseValidator(ProfileInteractorImpl profileInteractorImpl) {
        this.profileViewModel = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl interactor = this.profileViewModel;
        // Any input that is not a SendOtpResponse fails this cast with ClassCastException; after
        // it, only BaseResponse getters are used.
        BaseResponse sendOtpResp = (SendOtpResponse) obj;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        Intrinsics.checkNotNullParameter(sendOtpResp, "sendOtpResp");
        if (200 == sendOtpResp.getStatus()) {
            timber.log.Timber.d(interactor.className + " >> executeSendOtp >> Resp: " + sendOtpResp);
            return sendOtpResp;
        }
        throw new SyncException(sendOtpResp.getStatus(), sendOtpResp.getMessage());
    }
}
