/*
 * Validates a dedupe-check response in a reactive chain. A response without the accepted status
 * becomes a SyncException carrying its status and message. Any other response is logged and passed
 * on unchanged.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;
import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DedupeCheckMapper implements io.reactivex.functions.Function {
    public final KycInteractorImpl viewModel;

    public DedupeCheckMapper(KycInteractorImpl kycInteractorImpl) {
        this.viewModel = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        final KycInteractorImpl kycInteractorImpl = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;

        Intrinsics.checkNotNullParameter(kycInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(baseResponse, "t");
        // only status 1229 is accepted as a valid dedupe check response
        if (1229 != baseResponse.getStatus()) {
            // Throwing here makes the Rx chain that applies this function emit an error instead of
            // the response.
            throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
        }
        // Only accepted responses reach the log, prefixed with the interactor's className.
        timber.log.Timber.d(FormatUtils.appendResponse(new StringBuilder(), kycInteractorImpl.className, " >> dedupeCheck >> Resp: ", baseResponse));
        return baseResponse;
    }
}
