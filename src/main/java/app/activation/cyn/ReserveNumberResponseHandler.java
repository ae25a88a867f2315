/*
 * Maps the reserve-number response inside the interactor's chain. Status 200 saves the reserved
 * flag and the chosen number in preferences and passes the response on. Any other status throws
 * SyncException, which ends the chain with an error.
 */
package app.activation.cyn;

import app.endless.error.SyncException;
import app.prefs.PreferencesHelper;
import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import app.util.text.FormatUtils;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ReserveNumberResponseHandler implements Function {
    public final CynInteractorImpl viewModel;

    public ReserveNumberResponseHandler(CynInteractorImpl cynInteractorImpl) {
        this.viewModel = cynInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        CynInteractorImpl cynInteractorImpl = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(cynInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(baseResponse, "t");
        // Only exactly 200 counts as success. For example, a 201 or a 500 reaches the throw below,
        // carrying the response's status and message.
        if (200 == baseResponse.getStatus()) {
            AppLogger.log(FormatUtils.appendResponse(new StringBuilder(), cynInteractorImpl.className, " >> ReservrNumber >> Resp: ", baseResponse));
            cynInteractorImpl.preferencesHelper.setNumberReserved(Boolean.TRUE);
            PreferencesHelper preferencesHelper = cynInteractorImpl.preferencesHelper;
            String selectedNumber = cynInteractorImpl.selectedNumber;
            // selectedNumber must be set before the request. If it is null, the reserved flag has
            // already been saved true when the uninitialized-property exception is thrown.
            if (selectedNumber != null) {
                preferencesHelper.saveSelectedNumber(selectedNumber);
                return baseResponse;
            }
            Intrinsics.throwUninitializedPropertyAccessException("selectedNumber");
            throw null;
        }
        throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
    }
}
