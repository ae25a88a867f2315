/*
 * Gates a decoded send-OTP reply on its status code: status 200 logs the reply under the
 * executeSendOtp tag and returns the same SendOtpResponse object, while any other status becomes a
 * SyncException.
 */
package app.profile.agent.ui;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

import app.endless.error.SyncException;
import kotlin.jvm.internal.Intrinsics;

public final class SendOtpStatusMapper implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl viewModel;

    public SendOtpStatusMapper(ProfileInteractorImpl profileInteractorImpl) {
        this.viewModel = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl profileInteractorImpl = this.viewModel;
        SendOtpResponse sendOtpResponse = (SendOtpResponse) obj;
        Intrinsics.checkNotNullParameter(profileInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(sendOtpResponse, "sendOtpResp");
        // For example, status 401 with message m throws SyncException(401, m); as an RxJava
        // operator function this ends the stream with onError, so later steps see only status-200
        // replies.
        if (200 != sendOtpResponse.getStatus()) {
            throw new SyncException(sendOtpResponse.getStatus(), sendOtpResponse.getMessage());
        }
        timber.log.Timber.d(profileInteractorImpl.className + " >> executeSendOtp >> Resp: " + sendOtpResponse);
        return sendOtpResponse;
    }
}
