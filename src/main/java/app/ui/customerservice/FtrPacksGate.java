/*
 * Passes a CreateCafResponse through an RxJava chain only when its status is 200. Otherwise apply
 * throws SyncException carrying the status and message. A passing response is logged under
 * fetchFTRPacks with the interactor's className and returned as is.
 */
package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class FtrPacksGate implements io.reactivex.functions.Function {
    public final KycInteractorImpl interactor;

    public FtrPacksGate(KycInteractorImpl kycInteractorImpl) {
        this.interactor = kycInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        KycInteractorImpl this$0 = this.interactor;
        // The cast throws ClassCastException if the upstream emits anything other than a
        // CreateCafResponse, before any status is read.
        BaseResponse resp = (CreateCafResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(this$0.className + " >> fetchFTRPacks >> Resp: " + resp);
        return resp;
    }
}
