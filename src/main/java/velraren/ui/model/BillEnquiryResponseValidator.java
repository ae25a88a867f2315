/*
 * RxJava mapping step for a stream of bill enquiry responses: it lets a response through unchanged
 * only when its status is 200, and otherwise ends the stream with an error.
 */
package velraren.ui.model;

import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.BillEnquiryResponse;

public final class BillEnquiryResponseValidator implements io.reactivex.functions.Function {
    public static final BillEnquiryResponseValidator instance = new BillEnquiryResponseValidator();

    @Override
    public final Object apply(Object o) throws SyncException {
        // Any input that is not a BillEnquiryResponse fails this cast with ClassCastException.
        BaseResponse resp = (BillEnquiryResponse) o;
        if (200 == resp.getStatus()) {
            return resp;
        }
        // Status 404, for example, becomes a SyncException carrying 404 and the response message.
        throw new SyncException(resp.getStatus(), resp.getMessage());
    }
}
