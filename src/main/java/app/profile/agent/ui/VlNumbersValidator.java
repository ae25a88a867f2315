/*
 * RxJava mapping step for VL number responses: casts the input to VLNumbersResponse, null-checks
 * it and the held interactor, and lets it through only with status 200. Any other status turns
 * into a SyncException carrying the response's status and message, which errors the stream.
 */
package app.profile.agent.ui;

import kotlin.jvm.internal.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLNumbersResponse;
import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.util.AppLogger;

public final class VlNumbersValidator implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl viewModel;

    public VlNumbersValidator(ProfileInteractorImpl profileInteractorImpl) {
        this.viewModel = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl profileInteractorImpl = this.viewModel;
        BaseResponse vLNumbersResponse = (VLNumbersResponse) obj;
        Intrinsics.checkNotNullParameter(profileInteractorImpl, "this$0");
        Intrinsics.checkNotNullParameter(vLNumbersResponse, "resp");
        if (200 != vLNumbersResponse.getStatus()) {
            throw new SyncException(vLNumbersResponse.getStatus(), vLNumbersResponse.getMessage());
        }
        // The success log line is the interactor's className followed by a fixed label and the
        // response's string form.
        AppLogger.log(profileInteractorImpl.className + " >> fetchPrepaidPacks >> Resp: " + vLNumbersResponse);
        return vLNumbersResponse;
    }
}
