/*
 * Validates a fetchFTRPacks response. A status other than 200 becomes a SyncException with the
 * response's status and message. A 200 response is logged under the interactor's className and
 * returned as is.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;
import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FetchFtrPacksMapper implements io.reactivex.functions.Function {
    public final KycInteractorImpl viewModel;

    public FetchFtrPacksMapper(KycInteractorImpl kycInteractorImpl) {
        this.viewModel = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        final KycInteractorImpl kycInteractorImpl = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;

        Intrinsics.checkNotNullParameter(kycInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(baseResponse, "resp");
        // No other status passes, so even 201 fails. The check runs before logging, so rejected
        // responses are never logged here.
        if (200 != baseResponse.getStatus()) {
            throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
        }
        timber.log.Timber.d(FormatUtils.appendResponse(new StringBuilder(), kycInteractorImpl.className, " >> fetchFTRPacks >> Resp: ", baseResponse));
        return baseResponse;
    }
}
