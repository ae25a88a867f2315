/*
 * RxJava mapping step for a stream of send-OTP responses: it lets a response through unchanged
 * only when its status is 200, and otherwise ends the stream with an error.
 */
package velraren.ui.model;

import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

public final class SendOtpResponseValidator implements io.reactivex.functions.Function {
    public static final SendOtpResponseValidator instance = new SendOtpResponseValidator();

    @Override
    public final Object apply(Object o) throws SyncException {
        // Any input that is not a SendOtpResponse fails this cast with ClassCastException.
        BaseResponse resp = (SendOtpResponse) o;
        if (200 == resp.getStatus()) {
            return resp;
        }
        // Every status other than 200 becomes a SyncException carrying that status and the
        // response message.
        throw new SyncException(resp.getStatus(), resp.getMessage());
    }
}
