/*
 * Normalises an FTR history response inside the chain built by
 * TransactionHistoryInteractorImpl.excuteFTRHistory. A 200 status passes the same response object
 * on, after making sure a present result carries a non-null acqList. Any other status throws
 * SyncException for the subscriber's error path.
 */
package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.Result;

import app.endless.error.SyncException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Checks the status of an FTR history response and replaces a missing or empty result list with an empty one.
 */
public final class FtrHistoryMapper implements io.reactivex.functions.Function {
    public final TransactionHistoryInteractorImpl interactor;

    public FtrHistoryMapper(TransactionHistoryInteractorImpl transactionHistoryInteractorImpl) {
        this.interactor = transactionHistoryInteractorImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws SyncException {
        TransactionHistoryInteractorImpl transactionHistoryInteractorImpl = this.interactor;
        FTRResponse fTRResponse = (FTRResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionHistoryInteractorImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fTRResponse, "loginResp");
        // Status 200 is the only success case; every other status falls through to the throw at
        // the end.
        if (200 == fTRResponse.getStatus()) {
            timber.log.Timber.d(transactionHistoryInteractorImpl.className + " >> executeLogin >> Resp: " + fTRResponse);
            Result result = fTRResponse.getResult();
            // A non-null, non-empty acqList is returned as is, and the getAcqList call in that
            // branch does not change the result.
            if ((result == null ? null : result.getAcqList()) != null) {
                Result result2 = fTRResponse.getResult();
                Collection acqList = result2 == null ? null : result2.getAcqList();
                kotlin.jvm.internal.Intrinsics.checkNotNull(acqList);
                if (!acqList.isEmpty()) {
                    Result result3 = fTRResponse.getResult();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(result3);
                    result3.getAcqList();
                    return fTRResponse;
                }
            }
            // Reached when the result is null or its acqList is null or empty. A null result stays
            // null, so subscribers still need to check getResult, but a present result always
            // leaves with a non-null list.
            Result result4 = fTRResponse.getResult();
            if (result4 != null) {
                result4.setAcqList(new ArrayList<>());
            }
            return fTRResponse;
        }
        throw new SyncException(fTRResponse.getStatus(), fTRResponse.getMessage());
    }
}
