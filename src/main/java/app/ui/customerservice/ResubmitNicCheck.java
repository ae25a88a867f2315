/*
 * Checks a NicValidationDisResponse inside an RxJava chain. apply throws SyncException unless the
 * status is 200, then logs the response under validateResubmit and returns the same object.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice.NicValidationDisResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class ResubmitNicCheck implements io.reactivex.functions.Function {
    public final KycInteractorImpl interactor;

    public ResubmitNicCheck(KycInteractorImpl kycInteractorImpl) {
        this.interactor = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        KycInteractorImpl this$0 = this.interactor;
        BaseResponse resp = (NicValidationDisResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Only exactly 200 passes. A status of 201 still throws SyncException(201, message), which
        // RxJava delivers downstream as an error.
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(this$0.className + " >> validateResubmit >> Resp: " + resp);
        return resp;
    }
}
