/*
 * RxJava mapping step for a stream of general info responses: it lets a response through unchanged
 * only when its status is 200, and otherwise ends the stream with an error.
 */
package velraren.ui.model;

import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.GeneralInfoResponse;

public final class GeneralInfoResponseValidator implements io.reactivex.functions.Function {
    public static final GeneralInfoResponseValidator instance = new GeneralInfoResponseValidator();

    @Override
    public final Object apply(Object o) throws SyncException {
        // Any input that is not a GeneralInfoResponse fails this cast with ClassCastException.
        BaseResponse resp = (GeneralInfoResponse) o;
        if (200 == resp.getStatus()) {
            return resp;
        }
        // Status 500, for example, becomes a SyncException carrying 500 and the response message.
        throw new SyncException(resp.getStatus(), resp.getMessage());
    }
}
