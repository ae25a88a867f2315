package app.ui.login;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

import app.endless.error.SyncException;
import io.reactivex.functions.Function;

/**
 * Passes a status-200 send-OTP response on; any other status becomes a SyncException with the
 * server's status and message.
 */
public final class SendOtpResponseMapper implements Function<SendOtpResponse, SendOtpResponse> {
    public final LoginInteractorImpl interactor;

    public SendOtpResponseMapper(LoginInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final SendOtpResponse apply(SendOtpResponse resp) throws SyncException {
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(interactor.className + " >> executeSendOtp >> Resp: " + resp);
        return resp;
    }
}
