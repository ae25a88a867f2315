/*
 * Checks a CreateCafResponse inside an RxJava chain. apply throws SyncException with the
 * response's status and message unless the status is 200. Otherwise it logs the response under
 * fetchFTRPacks and returns it unchanged.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class FtrPacksCheck implements io.reactivex.functions.Function {
    public final KycInteractorImpl interactor;

    public FtrPacksCheck(KycInteractorImpl kycInteractorImpl) {
        this.interactor = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        KycInteractorImpl this$0 = this.interactor;
        BaseResponse resp = (CreateCafResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        // An exception thrown from apply reaches RxJava subscribers as an error instead of a
        // value, so nothing downstream of this step sees a non-200 response.
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(this$0.className + " >> fetchFTRPacks >> Resp: " + resp);
        return resp;
    }
}
